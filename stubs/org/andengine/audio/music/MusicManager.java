// Stand-in for AndEngine's MusicManager, written from this project's calls. Nothing is heard.
package org.andengine.audio.music;

public class MusicManager {
}
