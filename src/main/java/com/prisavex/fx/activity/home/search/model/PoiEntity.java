/*
 * Serializable data holder for one point of interest: an integer click rate and five strings for
 * its id, names, image and type, each read and written through a plain getter and setter. Strings
 * that were never set read as null, and the click rate reads as 0.
 */
package com.prisavex.fx.activity.home.search.model;

import java.io.Serializable;

public class PoiEntity implements Serializable{

	private int clickRate;

	private String poiEnName;

	private String poiId;

	private String poiImg;

	private String poiName;

	private String poiType;

	public int getClickRate() {
		return clickRate;
	}

	public void setClickRate(int clickRate) {
		this.clickRate = clickRate;
	}

	public String getPoiEnName() {
		return poiEnName;
	}

	public void setPoiEnName(String poiEnName) {
		this.poiEnName = poiEnName;
	}

	public String getPoiId() {
		return poiId;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public String getPoiImg() {
		return poiImg;
	}

	public void setPoiImg(String poiImg) {
		this.poiImg = poiImg;
	}

	public String getPoiName() {
		return poiName;
	}

	public void setPoiName(String poiName) {
		this.poiName = poiName;
	}

	public String getPoiType() {
		return poiType;
	}

	public void setPoiType(String poiType) {
		this.poiType = poiType;
	}
}
