/*
 * Half-second animation that rotates a view around the X axis about a given center, pushing it
 * slightly back in depth near the midpoint. Each step is reported to the listener when one is set.
 */
package com.callevex.ads;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
	private final float centerX;
	private final boolean reverse;
	private final float centerY;
	private Camera camera;
	private TransformListener listener;

	public FlipAnimation(float centerX, float centerY, boolean reverse) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.reverse = reverse;
		setDuration(500);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		if (listener != null)
			listener.onInterpolate(interpolatedTime);
		float from;
		float to;
		if (reverse) {
			from = 0.0f;
			to = 180.0f;
		} else {
			from = 360.0f;
			to = 180.0f;
		}
		// Reverse sweeps from 0 to 180 degrees, otherwise from 360 to 180. Past halfway, 180 is
		// subtracted, so at 0.75 the reverse angle of 135 becomes -45.
		float degrees = from + (to - from) * interpolatedTime;
		if (interpolatedTime > 0.5f) {
			degrees -= 180.f;
		}
		// Depth is 0 at both ends and peaks at 25 at the midpoint.
		float depthZ = 50 * (0.5F - Math.abs(interpolatedTime - 0.5f));
		final Matrix matrix = t.getMatrix();
		camera.save();
		camera.translate(0.0f, 0.0f, depthZ);
		camera.rotateX(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// The camera is created here, so applyTransformation depends on initialize having run
		// first.
		camera = new Camera();
	}
}
