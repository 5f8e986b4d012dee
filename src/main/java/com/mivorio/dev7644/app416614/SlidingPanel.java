/*
 * hide runs a short slide-down translation and leaves the change of visibility to
 * PanelHideListener when the animation ends. The save and restore pair carries the visibility
 * through a SavedState that is written after the view superclass's state and read back in the same
 * order. A panel hidden before the state is saved therefore comes back gone rather than visible.
 */
package com.mivorio.dev7644.app416614;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides out of view when hidden, and keeps its visibility across a state save.
 */
public class SlidingPanel extends LinearLayout {
	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlidingPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Slides the panel down out of view; it stays visible until the animation ends.
	 */
	public void hide() {
		// Y goes from 0 to 1 times the panel's own height, so the panel ends one full height below
		// where it started; X stays at 0.
		Animation slideOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1);
		// The duration comes from the platform's short animation time, not from a fixed number.
		slideOut.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
		slideOut.setAnimationListener(new PanelHideListener(this));
		startAnimation(slideOut);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.visibility = getVisibility();
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// The state must be the SavedState built in onSaveInstanceState; any other Parcelable
		// fails this cast.
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// Visibility is applied after the superclass has restored its part, so this value has the
		// last word.
		setVisibility(savedState.visibility);
	}

	static class SavedState extends View.BaseSavedState {
		/**
		 * Android's parcel code finds this public static CREATOR by name; WidgetsTest reads a
		 * SavedState back through it.
		 */
		public static final Parcelable.Creator<SavedState> CREATOR = new SlidingPanelStateCreator();

		int visibility;

		SavedState(Parcelable superState) {
			super(superState);
		}

		/**
		 * The byte only selects this constructor; its value is never read.
		 */
		SavedState(Parcel parcel, byte ignored) {
			super(parcel);
			// Read after super(parcel) has taken the superclass part, matching writeToParcel's
			// order of superclass state first, then visibility.
			this.visibility = parcel.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(this.visibility);
		}
	}
}
