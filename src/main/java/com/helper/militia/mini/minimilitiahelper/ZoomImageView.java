/*
 * Keeps one Matrix that onSizeChanged resets to fit the drawable centred in the view, and that
 * each step of the scale gesture then post-scales about the focus point. zoom holds the product of
 * the factors applied since that reset, and each step is clamped to keep it between 1 and maxZoom.
 * Every touch goes to the gesture detector and is consumed.
 */
package com.helper.militia.mini.minimilitiahelper;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image fitted to the view that a two-finger pinch zooms about the fingers, from its first
 * size up to the maximum zoom.
 */
public class ZoomImageView extends ImageView {

	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private float zoom = 1f;
	/**
	 * At the default of 1 the clamp allows no change, so pinching does nothing until setMaxZoom
	 * raises the cap.
	 */
	private float maxZoom = 1f;

	public ZoomImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// The clamp keeps zoom times factor within 1 and maxZoom: with zoom 3, maxZoom 4
				// and a gesture factor of 2, the factor becomes 4/3 and zoom ends at 4.
				float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), maxZoom / zoom));
				zoom *= factor;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				// Returning true makes the detector measure the next factor from this event, so
				// factors multiply step by step rather than restart from the gesture's start.
				return true;
			}
		});
	}

	public void setMaxZoom(float maxZoom) {
		this.maxZoom = maxZoom;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Drawable drawable = getDrawable();
		// Without a drawable, the matrix and zoom are left as they were.
		if (drawable != null) {
			matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
					new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
			zoom = 1f;
			setImageMatrix(matrix);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// Returning true keeps the later events of the gesture coming to this view.
		return true;
	}
}
