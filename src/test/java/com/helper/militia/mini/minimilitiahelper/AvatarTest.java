/*
 * Drives the avatar screens under Robolectric. The first test goes from the home screen's avatar
 * button to the category menu, then for each of the known and cool buttons to its grid. It checks
 * the grid's images in order and that tapping the second cell opens FullImageActivity at position
 * 1 with that image. The second test pinches the full image out and back, reading the x scale of
 * the image matrix. pinch and touch build synthetic two-finger MotionEvents, and resId is shared
 * with MMRankActivityTest.
 */
package com.helper.militia.mini.minimilitiahelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

	static int resId(ImageView view) {
		// getCreatedFromResId gives the resource the drawable was loaded from, so images are
		// compared by id rather than by pixels.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	private static ZoomImageView fullImage(Intent intent) {
		ViewGroup content = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get()
				.findViewById(android.R.id.content);
		// The cast fails unless the activity's content frame holds a ZoomImageView as its first
		// child.
		return (ZoomImageView) content.getChildAt(0);
	}

	@Test
	public void eachGridShowsItsImagesAndATapOpensThatImage() {
		Intent menuIntent = MainActivityTest.click(MainActivityTest.startHome(), R.id.btavatarId);
		assertEquals(AvatarHomeActivity.class.getName(), menuIntent.getComponent().getClassName());
		AvatarHomeActivity menu = Robolectric.buildActivity(AvatarHomeActivity.class, menuIntent).setup().get();
		Object[][] cases = { { R.id.btknownId, "known", new int[] { R.drawable.known_1, R.drawable.known_2, R.drawable.known_3 } },
				{ R.id.btcommonid, "cool", new int[] { R.drawable.cool_1, R.drawable.cool_2, R.drawable.cool_3 } } };
		for (Object[] c : cases) {
			Intent gridIntent = MainActivityTest.click(menu, (Integer) c[0]);
			assertEquals(c[1], gridIntent.getStringExtra("message"));
			AvatarGrid gridScreen = Robolectric.buildActivity(AvatarGrid.class, gridIntent).setup().get();
			GridView grid = gridScreen.findViewById(R.id.avatarGridId);
			int[] images = (int[]) c[2];
			assertEquals(images.length, grid.getAdapter().getCount());
			for (int i = 0; i < images.length; i++) {
				assertEquals(images[i], resId((ImageView) grid.getAdapter().getView(i, null, grid)));
			}
			// Clicks position 1 with id 1, the second image, without a cell view.
			grid.performItemClick(null, 1, 1);
			Intent full = shadowOf(gridScreen).getNextStartedActivity();
			assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
			// pos carries the tapped position, and the opened screen must show images[1].
			assertEquals(1, full.getIntExtra("pos", -1));
			assertEquals(images[1], resId(fullImage(full)));
		}
	}

	@Test
	public void pinchZoomsUpToTheCapAndBackToTheFirstSize() {
		// Built directly rather than through the grid: message selects the category and pos the
		// image, here known_1.
		Intent intent = new Intent().putExtra("message", "known").putExtra("pos", 0);
		ZoomImageView image = fullImage(intent);
		float fitted = scale(image);
		pinch(image, 100, 1000);
		// The finger gap grows tenfold, from 100 to 1000, yet the scale stops at 4 times the
		// fitted one, so the test expects a zoom cap of 4.
		assertEquals(4 * fitted, scale(image), 0.01f);
		pinch(image, 1000, 100);
		// Shrinking the gap tenfold from the cap would give 0.4 times the fitted scale, but the
		// clamp stops at zoom 1, the fitted scale.
		assertEquals(fitted, scale(image), 0.01f);
	}

	private static float scale(ImageView image) {
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		// MSCALE_X alone suffices because zooming scales both axes by the same factor.
		return values[Matrix.MSCALE_X];
	}

	/** Two fingers on a horizontal line about x = 200, moved from the one gap to the other. */
	private static void pinch(ImageView view, float fromGap, float toGap) {
		long t = SystemClock.uptimeMillis();
		touch(view, t, MotionEvent.ACTION_DOWN, 1, fromGap);
		// The pointer index 1, shifted into the action, marks the second finger landing; this
		// event carries both pointers.
		touch(view, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fromGap);
		for (int step = 1; step <= 10; step++) {
			// The gap moves in ten even steps, e.g. 100 to 1000 by 90 each, with event times 10 ms
			// apart.
			touch(view, t + step * 10, MotionEvent.ACTION_MOVE, 2, fromGap + (toGap - fromGap) * step / 10);
		}
		touch(view, t + 110, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, toGap);
		touch(view, t + 120, MotionEvent.ACTION_UP, 1, toGap);
	}

	private static void touch(ImageView view, long time, int action, int fingers, float gap) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
		for (int i = 0; i < fingers; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Finger 0 sits gap/2 left of x = 200 and finger 1 gap/2 right, so they are gap apart:
			// a gap of 100 puts them at 150 and 250.
			coords[i].x = 200 + (i == 0 ? -gap : gap) / 2;
			coords[i].y = 200;
		}
		MotionEvent event = MotionEvent.obtain(time, time, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		// The event goes back to the pool after dispatch and must not be used afterwards.
		event.recycle();
	}
}
