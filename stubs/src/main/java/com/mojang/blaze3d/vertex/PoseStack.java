// Stand-in for blaze3d's PoseStack: a stack of poses, each a translation and a scale along the axes.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(0, 0, 0, 1, 1, 1));
    }

    public void m_85836_() { poses.push(poses.peek()); } // pushPose

    public void m_85849_() { poses.pop(); } // popPose

    public void m_85837_(double x, double y, double z) { // translate, in the current pose's units
        Pose pose = poses.pop();
        poses.push(new Pose(pose.x() + pose.scaleX() * x, pose.y() + pose.scaleY() * y, pose.z() + pose.scaleZ() * z, pose.scaleX(), pose.scaleY(), pose.scaleZ()));
    }

    public void m_85841_(float x, float y, float z) { // scale
        Pose pose = poses.pop();
        poses.push(new Pose(pose.x(), pose.y(), pose.z(), pose.scaleX() * x, pose.scaleY() * y, pose.scaleZ() * z));
    }

    public Pose last() { return poses.peek(); }

    /** Whether every push has been popped again. */
    public boolean clear() { return poses.size() == 1; }

    /** Maps a model point p to (x, y, z) + scale * p. */
    public record Pose(double x, double y, double z, double scaleX, double scaleY, double scaleZ) {
    }
}
