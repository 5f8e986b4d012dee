/*
 * Menu click listener that gets the ChooserModel for the provider's context and history file name,
 * asks it for the activity matching the clicked item's id, and starts the returned intent. It
 * reports the click as handled even when no intent comes back.
 */
package com.mivorio.dev7644.app416614;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
	final ShareActionProvider provider;

	private ShareItemClickListener(ShareActionProvider provider) {
		this.provider = provider;
	}

	ShareItemClickListener(ShareActionProvider provider, byte ignored) {
		this(provider);
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		ChooserModel chooserModel = ChooserModel.get(this.provider.context,
				this.provider.historyFileName);
		Intent intent = chooserModel.chooseActivity(menuItem.getItemId());
		if (intent != null)
			this.provider.context.startActivity(intent);
		return true;
	}
}
