/*
 * Receives each interpolated time value while a FlipAnimation runs.
 */
package com.callevex.ads;

public interface TransformListener {

	void onInterpolate(float interpolatedTime);
}
