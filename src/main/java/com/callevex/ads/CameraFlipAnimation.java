/*
 * Flips a view out of sight by rotating it about its vertical axis from 0 to 90 degrees while
 * shifting it sideways. initialize must run first to create the Camera and set the pivot. On each
 * frame, applyTransformation writes the camera transform into the Transformation matrix, centered
 * on the view's middle.
 */
package com.callevex.ads;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CameraFlipAnimation extends Animation {

    private float pivotX;
    private float pivotY;
    private Camera camera = null;

    /**
     * 核心动画方法。这个方法由Animation调用，
     * 我们在这个方法中改变动画的矩阵
     * @param interpolatedTime 当前插入时间
     * @param transformation  可以移动多种图形的类
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        final Matrix matrix = transformation.getMatrix();
        // The same Camera is reused on every frame, so this save and the restore below keep each
        // frame's rotation from piling onto the previous one.
        camera.save();
        applyCameraRotation(interpolatedTime, matrix);
        camera.getMatrix(matrix);
        // View翻转的位置，与上面两句合起来即完成平面视图上的翻转。
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
        camera.restore();
    }

    /**
     * Animation初始化的回调函数
     * 这里我们登记和初始化一些变量
     * @param width 动画宽度
     * @param height 动画高度
     * @param parentWidth 父视图的宽度
     * @param parentHeight 父视图的高度
     */
    @Override
    public void initialize(int width, int height, int parentWidth,
            int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
        // This is integer division, so width 201 gives pivotX 100. With interpolatedTime 0.5 and
        // pivotX 100, the camera rotates 45 degrees and shifts 150 px along x.
        pivotX = width / 2;
        pivotY = height / 2;
        setDuration(500);
        setFillAfter(true);
    }

    /**
     * 翻转动画的核心方法：沿x轴平移Camera，并沿y轴旋转到90度。
     * @param interpolatedTime 当前插入时间
     * @param matrix 
     */
    private void applyCameraRotation(float interpolatedTime, Matrix matrix) {
        // 沿y轴旋转的角度
        final float degreesY = 90 * interpolatedTime;
        // 移动的幅度  
        float xOffset = (float) (3.0 * pivotX);
        // camera 移动的实际距离 
        camera.translate(0.0f, 0.0f, 0.0f);
        
        camera.translate( xOffset *interpolatedTime, 0.0f, 0.0f);
        camera.rotateY(0.0f);
        camera.rotateY(degreesY);
    }
    

}
