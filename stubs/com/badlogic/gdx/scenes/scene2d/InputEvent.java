// Stand-in for libgdx (a game engine, not rebuilt here): an input event.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
    public enum Type { exit }

    /** Its stage. */
    public Stage a;
    Type type;
    float stageX, stageY;
    Actor relatedActor;
    int pointer;

    public void a(Type type) { this.type = type; }
    public void a(float stageX) { this.stageX = stageX; }
    public void b(float stageY) { this.stageY = stageY; }
    public void a(Actor relatedActor) { this.relatedActor = relatedActor; }
    public void a(int pointer) { this.pointer = pointer; }
}
