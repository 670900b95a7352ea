package com.alnetix.practice.ui.view.bezier;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Evaluator for ValueAnimator.ofObject: moves from the start point to the end point along the
 * quadratic Bezier curve bent by the control point given here.
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {

    private final PointF controlPoint;

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        return BezierUtil.CalculateBezierPointForQuadratic(fraction, startValue, controlPoint, endValue);
    }
}
