/*
 * Holds the code, display name and selected and unselected icon resource ids for one tab shown by
 * a custom tab widget. getTabTitle hands back the same name as getTabName, and the URL and message
 * getters always return null, so the widget gets only local icon ids from this entity.
 */
package com.prisavex.fx.activity.im.model;

import com.prisavex.fx.activity.ugc.widget.CustomTabEntity;

public class PersonalBusinessTabsEntity implements CustomTabEntity {
	private int tabCode;
	private String tabName;
	private int tabSelectedIcon;
	private int tabUnselectedIcon;

	public void setTabCode(int tabCode) {
		this.tabCode = tabCode;
	}

	public int getTabCode() {
		return tabCode;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
	}

	public String getTabName() {
		return tabName;
	}

	@Override
	public String getTabTitle() {
		return tabName;
	}

	public void setTabSelectedIcon(int tabSelectedIcon) {
		this.tabSelectedIcon = tabSelectedIcon;
	}

	public void setTabUnselectedIcon(int tabUnselectedIcon) {
		this.tabUnselectedIcon = tabUnselectedIcon;
	}

	@Override
	public int getTabSelectedIcon() {
		return tabSelectedIcon;
	}

	@Override
	public int getTabUnselectedIcon() {
		return tabUnselectedIcon;
	}

	/**
	 * Always null, so callers reading this entity have no remote icon address to load.
	 */
	@Override
	public String getTabSelectedUlr() {
		return null;
	}

	@Override
	public String getUnSelectedUlr() {
		return null;
	}

	@Override
	public String getAlternativeUrl() {
		return null;
	}

	@Override
	public String getMSG() {
		return null;
	}
}
