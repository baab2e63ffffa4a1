/*
 * Serializable data holder for one category: a numeric parent product type, its display name, and
 * a nested SideBarResDTOBean. The nested bean holds four string lists, each with a title string
 * beside it. All access goes through plain getters and setters with no defaults, so any field that
 * was never set reads as 0 or null. Both classes implement Serializable, so the whole object,
 * including the nested bean, can be serialized together.
 */
package com.prisavex.fx.activity.home.search.model;

import java.io.Serializable;
import java.util.List;

public class CategoryEntity implements Serializable{

	private int parentProductType;

	private String parentProductTypeName;

	/**
	 * Nested sidebar data; null unless set, so callers must check it before reading its lists.
	 */
	private SideBarResDTOBean sideBarResDTO;

	public int getParentProductType() {
		return parentProductType;
	}

	public void setParentProductType(int parentProductType) {
		this.parentProductType = parentProductType;
	}

	public String getParentProductTypeName() {
		return parentProductTypeName;
	}

	public void setParentProductTypeName(String parentProductTypeName) {
		this.parentProductTypeName = parentProductTypeName;
	}

	public SideBarResDTOBean getSideBarResDTO() {
		return sideBarResDTO;
	}

	public void setSideBarResDTO(SideBarResDTOBean sideBarResDTO) {
		this.sideBarResDTO = sideBarResDTO;
	}

	/**
	 * Holds four lists of strings (travel days, product type names, destination cities and tags),
	 * each next to a matching title string. The pairing comes from the field names only; nothing
	 * in the class ties a list to its title or keeps them in step.
	 */
	public static class SideBarResDTOBean implements Serializable {

		private List<String> travelDays;

		private String travelDaysTitle;

		private List<String> productTypeNames;

		private String productTypeNamesTitle;

		private List<String> destinationCities;

		private String destinationCitiesTitle;

		private List<String> tags;

		private String tagsTitle;

		/**
		 * The getters return the stored list itself, so changes a caller makes to it show up in
		 * this object.
		 */
		public List<String> getTravelDays() {
			return travelDays;
		}

		/**
		 * The setters store the reference they are given, so later edits to the caller's list also
		 * show up here.
		 */
		public void setTravelDays(List<String> travelDays) {
			this.travelDays = travelDays;
		}

		public String getTravelDaysTitle() {
			return travelDaysTitle;
		}

		public void setTravelDaysTitle(String travelDaysTitle) {
			this.travelDaysTitle = travelDaysTitle;
		}

		public List<String> getProductTypeNames() {
			return productTypeNames;
		}

		public void setProductTypeNames(List<String> productTypeNames) {
			this.productTypeNames = productTypeNames;
		}

		public String getProductTypeNamesTitle() {
			return productTypeNamesTitle;
		}

		public void setProductTypeNamesTitle(String productTypeNamesTitle) {
			this.productTypeNamesTitle = productTypeNamesTitle;
		}

		public List<String> getDestinationCities() {
			return destinationCities;
		}

		public void setDestinationCities(List<String> destinationCities) {
			this.destinationCities = destinationCities;
		}

		public String getDestinationCitiesTitle() {
			return destinationCitiesTitle;
		}

		public void setDestinationCitiesTitle(String destinationCitiesTitle) {
			this.destinationCitiesTitle = destinationCitiesTitle;
		}

		public List<String> getTags() {
			return tags;
		}

		public void setTags(List<String> tags) {
			this.tags = tags;
		}

		public String getTagsTitle() {
			return tagsTitle;
		}

		public void setTagsTitle(String tagsTitle) {
			this.tagsTitle = tagsTitle;
		}
	}
}
