// Stand-in for AndEngine's VertexBufferObjectManager, written from this project's calls. There are
// no vertex buffers: nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
