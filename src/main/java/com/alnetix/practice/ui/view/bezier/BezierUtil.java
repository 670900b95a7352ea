package com.alnetix.practice.ui.view.bezier;

import android.graphics.PointF;

public class BezierUtil {
    /**
     * 贝塞尔曲线（二阶、带一个控制点）根据时间计算坐标
     * 公式：
     * B(t) = ( 1 - t )^2 * P0 + 2 * t * ( 1 - t ) * P1 + t^2 * P2
     *
     * @param t  曲线长度比例
     * @param p0 起始点
     * @param p1 控制点
     * @param p2 终止点
     * @return t对应的点
     */
    public static PointF CalculateBezierPointForQuadratic(float t, PointF p0, PointF p1, PointF p2) {
        // t is not clamped: t=0 gives p0 and t=1 gives p2. With t=0.5, p0=(0,0), p1=(1,2) and
        // p2=(2,0), the weights are 0.25, 0.5 and 0.25, so the point is (1,1).
        PointF point = new PointF();
        float temp = 1 - t;
        point.x = temp * temp * p0.x + 2 * t * temp * p1.x + t * t * p2.x;
        point.y = temp * temp * p0.y + 2 * t * temp * p1.y + t * t * p2.y;
        return point;
    }

    /**
     * 贝塞尔曲线（三阶、带两个控制点）计算坐标
     *
     * @param t  曲线长度比例
     * @param p0 起始点
     * @param p1 控制点1
     * @param p2 控制点2
     * @param p3 终止点
     * @return t对应的点
     */
    public static PointF CalculateBezierPointForCubic(float t, PointF p0, PointF p1, PointF p2, PointF p3) {
        // The four weights always add up to 1. At t=0.5 they are 1/8, 3/8, 3/8 and 1/8, so the
        // curve passes the midpoint pulled equally toward both control points.
        PointF point = new PointF();
        float temp = 1 - t;
        point.x = temp * temp * temp * p0.x + 3 * t * temp * temp * p1.x + 3 * t * t * temp * p2.x + t * t * t * p3.x;
        point.y = temp * temp * temp * p0.y + 3 * t * temp * temp * p1.y + 3 * t * t * temp * p2.y + t * t * t * p3.y;
        return point;
    }
}
