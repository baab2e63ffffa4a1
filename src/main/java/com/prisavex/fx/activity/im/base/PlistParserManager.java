/*
 * Reads one XML property-list file from the app's assets with a pull parser and, based on the file
 * name, turns it into one of four in-memory structures: a two-level city list, an emoji
 * key-to-name map with a parallel list, a three-level province/city/district address tree, or a
 * list of expression entities. The constructor runs the single matching parse method, and that
 * method walks the shared parser from its current event to END_DOCUMENT. Getters expose the
 * resulting fields, and fields for the other file kinds stay null.
 */
package com.prisavex.fx.activity.im.base;

import android.content.Context;
import android.util.Xml;

import com.prisavex.fx.activity.im.base.data.EmoticonEntity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PlistParserManager {

	/**
	 * All parse methods use this parser; it is set up once in the constructor and consumed
	 * entirely by whichever parse method runs.
	 */
	private XmlPullParser parser;
	private ArrayList<CityEntry> mCityConfig  = null;
	private ArrayList<EmojiEntry> mEmotionConfig = null;
	/**
	 * Emoji key-to-name map that parseEmotion fills alongside the ordered list in mEmotionConfig.
	 */
	private Map<String, String> mEmotionConfig2 = null;
	private ArrayList<AddressEntry> mAddressConfig = null;
	private ArrayList<EmoticonEntity> mExpressionList = null;

	public PlistParserManager(Context context, String filename) throws IOException, XmlPullParserException {
		if (context == null) {
			throw new IllegalArgumentException("context is empty!");
		}
		InputStream input = context.getAssets().open(filename);
		parser = Xml.newPullParser();
    	parser.setInput(input, "utf-8");
    	// The file name picks the parse method; a name other than the five listed leaves every
    	// result field null.
    	if(filename.equals("city.plist")) {
        	mCityConfig = parseCity();
    	}else if(filename.equals("face.plist")) {
        	mEmotionConfig2 = parseEmotion();
    	}else if(filename.equals("address.plist")) {
        	mAddressConfig = parseAddress();
    	}else if(filename.equals("expression.plist") || filename.equals("expression_chickenlion.plist")) {
        	mExpressionList = parseExpression();
    	}

	}
	
    /**
     * Builds one EmoticonEntity per dict element: the key text becomes the icon URI, the string
     * text becomes the content, and the closing dict appends the entity and clears it. For
     * example, <dict><key>a.png</key><string>[smile]</string></dict> yields one entity with URI
     * a.png and content [smile].
     */
    private ArrayList<EmoticonEntity> parseExpression() throws XmlPullParserException ,IOException {
    	ArrayList<EmoticonEntity> expressionList = null;
    	EmoticonEntity expression = null;
        int type = parser.getEventType();
        while (type != XmlPullParser.END_DOCUMENT) {
            switch (type) {
            case XmlPullParser.START_DOCUMENT:
            	// The list is created only when START_DOCUMENT is seen, which is the parser's
            	// first event after setInput.
            	expressionList = new ArrayList<EmoticonEntity>();
                break;
            case XmlPullParser.START_TAG:
            	if(parser.getName().equals("dict")) {
            		// A nested dict reuses the entity that is already open rather than starting a
            		// new one.
            		if(expression == null) {
            			expression = new EmoticonEntity();
            		}
            	}else if(parser.getName().equals("key")) {
            		expression.setIconUri(parser.nextText());
            	}else if(parser.getName().equals("string")) {
            		expression.setContent(parser.nextText());
            	}
            	break;
            case XmlPullParser.END_TAG:
                if(parser.getName().equals("dict")) {
                	expressionList.add(expression);
                	expression = null;
                }
                break;
            default:
            	break;
            }
        	// nextText leaves the parser on the matching END_TAG, so this next() moves past it.
        	type = parser.next();
        }
    	return expressionList;
	}

	/**
	 * Pairs each key with the first string after it: a key opens an EmojiEntry only when none is
	 * pending, and the string completes it and adds it to both collections. For
	 * <key>k1</key><string>smile</string> the map gets k1 -> smile. A second key before any string
	 * is ignored, and a duplicate key overwrites the map value while the list keeps both entries.
	 */
	private Map<String, String> parseEmotion() throws XmlPullParserException ,IOException {
        EmojiEntry emoji = null;
        int type = parser.getEventType();
        while (type != XmlPullParser.END_DOCUMENT) {
            switch (type) {
            case XmlPullParser.START_DOCUMENT:
            	// Both result fields are written here directly, so the constructor's assignment of
            	// the return value stores this same map.
            	mEmotionConfig2 = new HashMap<String, String>();
            	mEmotionConfig = new ArrayList<EmojiEntry>();
                break;
            case XmlPullParser.START_TAG:
            	if(parser.getName().equals("key")) {
            		String key = parser.nextText();
                    if(emoji == null) {
                    	emoji = new EmojiEntry();
                    	emoji.key = key;
                    }
            	}else if(parser.getName().equals("string")) {
                    if(emoji != null) {
                    	emoji.name = parser.nextText();
                    	mEmotionConfig.add(emoji);
                    	mEmotionConfig2.put(emoji.key, emoji.name);
                    	emoji = null;
                    }
            	}
            	break;
            case XmlPullParser.END_TAG:
            	break;
            default:
            	break;
            }
        	type = parser.next();
        }
	    return mEmotionConfig2;
	}
	
	/**
	 * Builds a two-level list: top-level dicts become CityEntry objects named by their string, and
	 * an array inside one collects its child dicts into that entry's cities. A non-null
	 * innerCityList is what marks that the parser is inside the nested array.
	 */
	private ArrayList<CityEntry> parseCity() throws XmlPullParserException ,IOException {
		ArrayList<CityEntry> cityList = null;
		ArrayList<CityEntry> innerCityList = null;
		CityEntry city = null;
		CityEntry innerCity = null;
		int type = parser.getEventType();
        while (type != XmlPullParser.END_DOCUMENT) {
            switch (type) {
            case XmlPullParser.START_DOCUMENT:
            	cityList = new ArrayList<CityEntry>();
                break;
            case XmlPullParser.START_TAG:
            	// The outer checks need innerCityList to be null and the inner ones need it set,
            	// which keeps top-level and nested tags apart.
            	if(parser.getName().equals("dict") && innerCityList == null) {
            		city = new CityEntry();
            	}else if(parser.getName().equals("string") && innerCityList == null) {
            		city.name = parser.nextText();
            	}
            	if(parser.getName().equals("array")) {
                	innerCityList = new ArrayList<CityEntry>();
            	}else if(parser.getName().equals("dict") && innerCityList != null) {
            		innerCity = new CityEntry();
            	}else if(parser.getName().equals("string") && innerCity != null) {
            		innerCity.name = parser.nextText();
            	}
            	break;
            case XmlPullParser.END_TAG:
                // Closing an inner dict appends it, and closing the array attaches the inner list
                // to the current city and nulls innerCityList. The city's own closing dict then
                // falls through to the check below and is appended to the top list.
                if(parser.getName().equals("dict") && innerCityList != null) {
                	innerCityList.add(innerCity);
                	innerCity = null;
                }else if(parser.getName().equals("array") && innerCityList != null){
                	city.cities = innerCityList;
                	innerCityList = null;
                }
                if(parser.getName().equals("dict") && innerCityList == null) {
                	cityList.add(city);
                	city = null;
                }
                break;
            default:
            	break;
            }
        	type = parser.next();
        }
    	return cityList;
	}
	
	/**
	 * Builds a province -> city -> district tree and tracks depth by which of province,
	 * cityInnerList, innerCity and districtList are set. Provinces and cities take their id from
	 * their first string and their name from a later one. Districts read key/string pairs.
	 */
	private ArrayList<AddressEntry> parseAddress() throws XmlPullParserException ,IOException {
		ArrayList<AddressEntry> addressList = null;
		ArrayList<AddressEntry> cityInnerList = null;
		ArrayList<AddressEntry> districtList = null;
		AddressEntry province = null;
		AddressEntry innerCity = null;
		AddressEntry district = null;

		int type = parser.getEventType();
        while (type != XmlPullParser.END_DOCUMENT) {
            switch (type) {
            case XmlPullParser.START_DOCUMENT:
            	addressList = new ArrayList<AddressEntry>();
                break;
            case XmlPullParser.START_TAG:
            	// The first matching condition wins, so outer-level checks are tried before deeper
            	// ones; a province's first string always fills its id before any later branch is
            	// considered.
            	if(parser.getName().equals("dict") && province == null) {
            		province = new AddressEntry();
            	}else if(parser.getName().equals("string") && province.id == null) {
            		province.id = parser.nextText();
            	}else if(parser.getName().equals("array") && province != null && cityInnerList == null) {
            		cityInnerList = new ArrayList<AddressEntry>();
            	}else if(parser.getName().equals("dict") && cityInnerList != null && innerCity == null) {
            		innerCity = new AddressEntry();
            	}else if(parser.getName().equals("string") && innerCity != null && innerCity.id == null) { 
            		innerCity.id = parser.nextText();
            	}else if(parser.getName().equals("array") && innerCity != null && district == null) {
            		districtList = new ArrayList<AddressEntry>();
            	}else if(parser.getName().equals("dict") && districtList != null && district == null) {
            		district = new AddressEntry();
            	}else if(parser.getName().equals("key") && districtList != null && district != null) {
            		district.key = parser.nextText();
            	}else if(parser.getName().equals("string") && district != null && district.key != null) {
            		// The key read just before this string selects the field: v sets name, id sets
            		// id, and k writes the string back into key. For example,
            		// <key>v</key><string>Name</string> sets the district name to Name.
            		if(district.key.equals("k")) {
                		if(parser.getName().equals("string")) {
                    		district.key = parser.nextText();
                		}
            		}else if(district.key.equals("v")) {	
                		if(parser.getName().equals("string")) {
                    		district.name = parser.nextText();
                		}
            		}else if(district.key.equals("id")) {	
                		if(parser.getName().equals("string")) {
                    		district.id = parser.nextText();
                		}
            		}
            	}else if(parser.getName().equals("string") && districtList == null && innerCity != null) {
            		innerCity.name = parser.nextText();
            	}else if(parser.getName().equals("string")  && cityInnerList == null && province != null) {
            		province.name = parser.nextText();
            	}

        		break;
            case XmlPullParser.END_TAG:
                // Closing tags unwind one level at a time: a district dict is added while
                // districtList is set, and the district array attaches that list to the city. A
                // city dict is added once only cityInnerList remains, the city array attaches to
                // the province, and a closing dict with both lists cleared appends the province.
                if(parser.getName().equals("dict") && districtList != null) {
                	districtList.add(district);
                	district = null;
                }else if(parser.getName().equals("array") && districtList != null){
                	innerCity.addressList = districtList;
                	districtList = null;
                }else if(parser.getName().equals("dict") && districtList == null && cityInnerList != null) {
                	cityInnerList.add(innerCity);
                	innerCity = null;
                }else if(parser.getName().equals("array") && cityInnerList != null){
                	province.addressList = cityInnerList;
                	cityInnerList = null;
                }else if(parser.getName().equals("dict") && districtList == null && cityInnerList == null) {
                	addressList.add(province);
                	province = null;
                }
                break;
            default:
            	break;
            }
        	type = parser.next();
        }

		return addressList;
	}

	/**
	 * Each getter returns the field itself and is null unless the constructor parsed the matching
	 * file.
	 */
	public ArrayList<CityEntry> getmCityConfig() {
		return mCityConfig;
	}

	public ArrayList<EmojiEntry> getmEmotionConfig() {
		return mEmotionConfig;
	}

	public Map<String, String> getmEmotionConfig2() {
		return mEmotionConfig2;
	}

	public ArrayList<AddressEntry> getmAddressConfig() {
		return mAddressConfig;
	}

	public ArrayList<EmoticonEntity> getmExpressionList() {
		return mExpressionList;
	}



	/**
	 * Static, so it can be created without an enclosing PlistParserManager, unlike the two inner
	 * classes below.
	 */
	public static class AddressEntry {
		public String name = null;
		public String key = null;
		public String id = null;
		public List<AddressEntry> addressList = null;
	}
	
	public class EmojiEntry {
		public String key = null;
		public String name = null;
	}
	
	public class CityEntry {
		public String name = null;
		public List<CityEntry> cities = null;
	}
}
