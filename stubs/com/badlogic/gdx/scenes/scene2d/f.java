// Stand-in for libgdx (a game engine, not rebuilt here): an input event.
package com.badlogic.gdx.scenes.scene2d;

public class f {
    /** Its stage. */
    public h a;
    g type;
    float stageX, stageY;
    b relatedActor;
    int pointer;

    public void a(g type) { this.type = type; }
    public void a(float stageX) { this.stageX = stageX; }
    public void b(float stageY) { this.stageY = stageY; }
    public void a(b relatedActor) { this.relatedActor = relatedActor; }
    public void a(int pointer) { this.pointer = pointer; }
}
