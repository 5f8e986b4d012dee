/*
 * Builds a share submenu on demand. setShareIntent hands the intent to the ChooserModel that
 * ChooserModel.get returns for the history file name. onPrepareSubMenu then rebuilds the items
 * from that model each time the menu is prepared, gated by the ShareCheck. Both calls pass the
 * same context and file name, so they reach the same model.
 */
package com.mivorio.dev7644.app416614;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * Lists the share targets of its intent in a submenu, while its ShareCheck allows sharing.
 */
public class ShareActionProvider extends ActionProvider {
	final Context context;

	/**
	 * The one key that both setShareIntent and onPrepareSubMenu pass to ChooserModel.get; changing
	 * it in only one of those places would split them apart.
	 */
	final String historyFileName = "share_history.xml";

	/**
	 * Null until setShareCheck is called; with no check set the submenu comes out empty, as
	 * WidgetsTest shows.
	 */
	ShareCheck shareCheck;

	public ShareActionProvider(Context context) {
		super(context);
		this.context = context;
	}

	public void setShareCheck(ShareCheck shareCheck) {
		this.shareCheck = shareCheck;
	}

	public void setShareIntent(Intent shareIntent) {
		ChooserModel.get(this.context, this.historyFileName).setIntent(shareIntent);
	}

	@Override
	public boolean hasSubMenu() {
		return true;
	}

	@Override
	public View onCreateActionView() {
		return null;
	}

	@Override
	public void onPrepareSubMenu(SubMenu subMenu) {
		// Cleared first, so a closed gate leaves no stale items from an earlier opening.
		subMenu.clear();
		if (!new ShareEnabledGate(this, (byte) 0).isEnabled())
			return;
		ChooserModel model = ChooserModel.get(this.context, this.historyFileName);
		PackageManager packageManager = this.context.getPackageManager();
		ShareItemClickListener listener = new ShareItemClickListener(this, (byte) 0);
		// The index serves as both item id and order, so a click's id is the model position of its
		// target; with Mail and Chat, Chat is item id 1.
		for (int i = 0; i < model.getActivityCount(); i++) {
			ResolveInfo target = model.getActivity(i);
			subMenu.add(0, i, i, target.loadLabel(packageManager))
					.setIcon(target.loadIcon(packageManager))
					.setOnMenuItemClickListener(listener);
		}
	}
}
