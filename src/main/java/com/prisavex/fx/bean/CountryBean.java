package com.prisavex.fx.bean;

import java.util.List;

/**
 * Countries grouped under one index letter, for the country-code picker.
 */
public class CountryBean {

    private String letter;
    private List<CountriesBean> countries;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<CountriesBean> getCountries() {
        return countries;
    }

    public void setCountries(List<CountriesBean> countries) {
        this.countries = countries;
    }

    /**
     * countryNum is the dialling code with a two-character prefix (e.g. "00852"); the picker shows
     * it from the third character on.
     */
    public static class CountriesBean {
        private String countryCode;
        private String countryName;
        private String countryNum;

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryNum() {
            return countryNum;
        }

        public void setCountryNum(String countryNum) {
            this.countryNum = countryNum;
        }
    }
}
