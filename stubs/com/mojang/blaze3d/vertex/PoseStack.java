// Stand-in for the Minecraft host.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<Float> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(1.0f);
    }

    public void m_85836_() {
        poses.push(poses.peek());
    }

    public void m_85841_(float x, float y, float z) {
        poses.push(poses.pop() * x);
    }

    public void m_85849_() {
        poses.pop();
    }

    public float scale() {
        return poses.peek();
    }
}
