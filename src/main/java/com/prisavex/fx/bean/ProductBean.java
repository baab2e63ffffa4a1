/*
 * Serializable data holder for a product. It covers id, name, type, price, subtitle, image URL,
 * booking flag, package adult and child counts, star, region code, sort value and a list of
 * destinations with city and country names. Every value is a string, including counts and price,
 * and nothing here parses them. Three getters, for the owner recommendation, price and subtitle,
 * turn null into an empty string; the rest return fields as stored.
 */
package com.prisavex.fx.bean;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {
    /**
     * May be null; serializes only if the assigned list instance is Serializable.
     */
    private List<DestinationDTOListBean> destinationDTOList;
    private String employeeOwnerRecommendation;
    private String imgUrl;
    private String isBook;
    /**
     * Counts kept as text; nothing here checks that they are numeric.
     */
    private String packageAdultNum;
    private String packageChildNum;
    private String productId;
    private String productName;
    private String productPrice;
    private String productSubTittle;
    private String productType;

    public List<DestinationDTOListBean> getDestinationDTOList() {
        return destinationDTOList;
    }

    public String getEmployeeOwnerRecommendation() {
        // Null becomes "", so the result can be used directly in string concatenation without
        // printing "null".
        return employeeOwnerRecommendation==null ?"":employeeOwnerRecommendation;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsBook() {
        return isBook;
    }

    public String getPackageAdultNum() {
        return packageAdultNum;
    }

    public String getPackageChildNum() {
        return packageChildNum;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        // Same null-to-empty rule as the recommendation, so a price of "" cannot be told apart
        // from one never set.
        return productPrice==null?"":productPrice;
    }

    public String getProductSubTittle() {
        return productSubTittle==null?"":productSubTittle;
    }

    public String getProductType() {
        return productType;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getSortno() {
        return sortno;
    }

    public String getStar() {
        return star;
    }

    /**
     * Declared after the getters that read them; field order does not matter to methods in Java,
     * so these behave like the fields above.
     */
    private String regionCode;
    private String sortno;
    private String star;

    public void setDestinationDTOList(List<DestinationDTOListBean> destinationDTOList) {
        this.destinationDTOList = destinationDTOList;
    }

    public void setEmployeeOwnerRecommendation(String employeeOwnerRecommendation) {
        this.employeeOwnerRecommendation = employeeOwnerRecommendation;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsBook(String isBook) {
        this.isBook = isBook;
    }

    public void setPackageAdultNum(String packageAdultNum) {
        this.packageAdultNum = packageAdultNum;
    }

    public void setPackageChildNum(String packageChildNum) {
        this.packageChildNum = packageChildNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductSubTittle(String productSubTittle) {
        this.productSubTittle = productSubTittle;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setSortno(String sortno) {
        this.sortno = sortno;
    }

    public void setStar(String star) {
        this.star = star;
    }

    /**
     * Static nested, so it serializes without an enclosing ProductBean.
     */
    public static class DestinationDTOListBean implements Serializable {

        private String cityName;
        private String countryName;

        public String getCityName() {
            // Returns null when unset, unlike the three defaulted getters in the outer class.
            return cityName;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }
    }
}
