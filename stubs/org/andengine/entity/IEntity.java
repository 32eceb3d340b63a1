// Stand-in for AndEngine's IEntity, written from this project's calls: what modifiers, physics
// handlers, the camera and the parallax need of an entity.
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setX(float pX);

	void setY(float pY);

	void setPosition(float pX, float pY);

	int getTag();

	float[] getSceneCenterCoordinates();
}
