// Stand-in for AndEngine's SoundManager, written from this project's calls. Nothing is heard.
package org.andengine.audio.sound;

public class SoundManager {
}
