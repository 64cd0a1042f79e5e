/*
 * Flip-in animation. Over 600 ms the view slides in from the left while it turns about its
 * vertical axis from edge-on to face-on, and it keeps the final state afterwards.
 */
package com.callevex.ads;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation2 extends Animation {
    private Camera camera = null;

    private float centerX;

    private float centerY;

    /**
     * The net effect is a shift of translation * (interpolatedTime - 1) and a Y rotation of 90 *
     * (interpolatedTime - 1) degrees. For width 400, centerX is 200; at time 0.5 the view is
     * shifted 300 left and turned -45 degrees, and both reach zero at time 1.
     */
    private void applyFlip(float interpolatedTime, Matrix matrix) {
        final float rotation = 90.0f;
        final float translation = centerX * 3.0f;
        camera.translate(-translation, 0.0f, 0.0f);
        camera.translate(translation * interpolatedTime, 0.0f, 0.0f);
        camera.rotateY(-rotation);
        camera.rotateY(rotation * interpolatedTime);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);

        final Matrix matrix = transformation.getMatrix();

        // save and restore wrap each frame's changes, so every frame starts from an untransformed
        // camera instead of adding to the previous one.
        camera.save();
        applyFlip(interpolatedTime, matrix);
        camera.getMatrix(matrix);
        // Moving the origin to the view centre and back makes the rotation pivot on the centre
        // instead of the top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

        camera = new Camera();
        // Integer division: a view 401 pixels wide gives centerX 200.
        centerX = width / 2;
        centerY = height / 2;

        setDuration(600);
        setFillAfter(true);

    }
}
