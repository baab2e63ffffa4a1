/*
 * Builds a cascading province, city and district picker from the region tree held in App.cityList.
 * Each level's entity list is turned into LevelType rows whose ids are row positions. Choosing a
 * row reloads the levels below it and resets them to their first row. The public id and name
 * fields always hold the current choice. Those fields default to the first row, or to empty
 * strings when a level has no data. setDefaultData and onFinishInflate match saved names to rows.
 * getLevel_code_string and getLevel_string read the fields back.
 */
package com.prisavex.fx.widget.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.mine.user.model.CityDataEntity;
import com.prisavex.fx.app.App;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectCityPicker extends LinearLayout {

    /**
     * 刷新界面
     */
    private static final int REFRESH_VIEW = 0x001;

    /**
     * Static, so all instances share it; getProvince replaces it with a new list instead of
     * clearing it.
     */
    private static List<LevelType> provinceList = new ArrayList<LevelType>();
    private List<LevelType> cityList = new ArrayList<LevelType>();
    private List<LevelType> districtList = new ArrayList<LevelType>();
    private List<CityDataEntity> provincese = new ArrayList<CityDataEntity>();
    private List<CityDataEntity.ChildrenBeanX> citis = new ArrayList<CityDataEntity.ChildrenBeanX>();
    private List<CityDataEntity.ChildrenBeanX.ChildrenBean> districts = new ArrayList<CityDataEntity.ChildrenBeanX.ChildrenBean>();
    private LevelUtil levelUtil;
    private ScrollerNumberPicker province;
    private ScrollerNumberPicker city;
    private ScrollerNumberPicker district;

    private String level_code_string;
    private String level_string;
    public static LevelType levelType;
    private static ArrayList<String> province_list_code = new ArrayList<String>();
    private int tempProvinceIndex = -1;

    private Context context;
    /**
     * Ids come from the region records, while names are their local names. Both are empty strings
     * when the level has no data. The listeners and setDefaultData keep them in step with the
     * wheels.
     */
    public String provinceId = "";
    public String cityId = "";
    public String districtId = "";
    public String provinceName = "";
    public String cityName = "";
    public String districtName = "";

    /**
     * Saved by setDefaultData and used in onFinishInflate. They stay null until set, and a null
     * name matches no row there, so the first row is used.
     */
    private String defaultProvince;
    private String defaultCity;
    private String defaultDistrict;

    /**
     * Created without an explicit looper, so it runs on the looper of the thread that constructs
     * the view. A message whose what is REFRESH_VIEW calls selected(true) on the listener if one
     * is set.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_VIEW) {
                if (null != onSelectingListener) {
                    onSelectingListener.selected(true);
                }
            }
        }

    };
    private OnSelectingListener onSelectingListener;

    public SelectCityPicker(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Used when the view comes from XML. It builds the lists before inflation so onFinishInflate
     * finds them filled; the one-argument constructor skips this and leaves the initial empty
     * lists.
     */
    public SelectCityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getProvince();
    }

    /**
     * Lists every province, then cascades through getCitis and getDistricts so that the first
     * province, its first city and that city's first district are selected. With no data a single
     * "-" row is shown and the province fields are emptied.
     */
    private void getProvince() {
        provincese = (List<CityDataEntity>) App.cityList;
        provinceList = new ArrayList<LevelType>();
        if (provincese != null && provincese.size() > 0) {
            for (int i = 0; i < provincese.size(); i++) {
                levelType = new LevelType();
                levelType.setId(i + "");
                levelType.setName(provincese.get(i).getLocal_name());
                provinceList.add(levelType);
            }
            // The id is taken from the record while the row's own id is just its position, so
            // wheel indexes map straight back into provincese.
            provinceId = provincese.get(0).getId() + "";
            provinceName = provincese.get(0).getLocal_name();
            citis = provincese.get(0).getChildren();
            getCitis(citis);
        } else {
            levelType = new LevelType();
            levelType.setId("0");
            levelType.setName("-");
            provinceList.add(levelType);
            provinceId = "";
            provinceName = "";
        }
    }

    /**
     * Replaces cityList, selects the first city and loads its districts. An empty or null list
     * puts a "-" placeholder on both the city and district levels. It also empties districts so
     * the district listener finds no records.
     */
    public void getCitis(List<CityDataEntity.ChildrenBeanX> citis) {
        cityList = new ArrayList<LevelType>();
        if (citis != null && citis.size() > 0) {
            for (int i = 0; i < citis.size(); i++) {
                levelType = new LevelType();
                levelType.setId(i + "");
                levelType.setName(citis.get(i).getLocal_name());
                cityList.add(levelType);
            }
            cityId = citis.get(0).getId() + "";
            cityName = citis.get(0).getLocal_name();
            districts = citis.get(0).getChildren();
            getDistricts(districts);
        } else {
            levelType = new LevelType();
            levelType.setId("0");
            levelType.setName("-");
            cityList.add(levelType);
            districtList = new ArrayList<LevelType>();
            levelType = new LevelType();
            levelType.setId("0");
            levelType.setName("-");
            districtList.add(levelType);
            districts = new ArrayList<CityDataEntity.ChildrenBeanX.ChildrenBean>();
            cityId = "";
            cityName = "";
            districtId = "";
            districtName = "";
        }
    }

    /**
     * Replaces districtList and selects the first district. An empty or null list leaves one "-"
     * row and empty district fields.
     */
    public void getDistricts(List<CityDataEntity.ChildrenBeanX.ChildrenBean> districts) {
        districtList = new ArrayList<LevelType>();
        if (districts != null && districts.size() > 0) {
            for (int i = 0; i < districts.size(); i++) {
                levelType = new LevelType();
                levelType.setId(i + "");
                levelType.setName(districts.get(i).getLocal_name());
                districtList.add(levelType);
            }
            districtId = districts.get(0).getId() + "";
            districtName = districts.get(0).getLocal_name();
        } else {
            levelType = new LevelType();
            levelType.setId("0");
            levelType.setName("-");
            districtList.add(levelType);
            districtId = "";
            districtName = "";
        }

    }


    /**
     * Joins the six fields with "-", so ids 1, 5 and 9 with names A, B and C give "1-A-5-B-9-C".
     */
    public String getLevel_code_string() {
        level_code_string = provinceId + "-" + provinceName + "-" + cityId + "-"
                + cityName + "-" + districtId + "-" + districtName;
        return level_code_string;
    }

    /**
     * Names are separated by spaces and the result ends with a trailing space, for example "A B C
     * ".
     */
    public String getLevel_string() {
        level_string = provinceName + " " + cityName + " " + districtName + " ";
        return level_string;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater.from(getContext()).inflate(R.layout.view_select_city, this);
        // getProvince in the constructor does not use levelUtil, so it first needs to be set here,
        // before any wheel data is converted.
        levelUtil = LevelUtil.getSingleton();
        Date date = new Date();
        province = (ScrollerNumberPicker) findViewById(R.id.province);
        city = (ScrollerNumberPicker) findViewById(R.id.city);
        district = (ScrollerNumberPicker) findViewById(R.id.district);

        // Defaults are applied only when a wheel has more than four rows. A name that is not found
        // gives indexOf -1, which Math.max turns into the first row. Here the id comes from the
        // record at that row.
        province.setData(levelUtil.getLevel(provinceList));
        if (provinceList.size() > 4) {
            int index = Math.max(provinceList.indexOf(new LevelType(defaultProvince)), 0);
            province.setDefault(index);
            provinceId = provincese.get(index).getId() + "";
            provinceName = provinceList.get(index).getName();
        }

        city.setData(levelUtil.getLevel(cityList));
        if (cityList.size() > 4) {
            int index1 = Math.max(cityList.indexOf(new LevelType(defaultCity)), 0);
            city.setDefault(index1);
            cityId = citis.get(index1).getId() + "";
            cityName = cityList.get(index1).getName();
        }

        district.setData(levelUtil.getLevel(districtList));
        if (districtList.size() > 4) {
            int index2 = Math.max(districtList.indexOf(new LevelType(defaultDistrict)), 0);
            district.setDefault(index2);
            districtId = districts.get(index2).getId() + "";
            districtName = districtList.get(index2).getName();
        }

        province.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {

                if (provincese != null && provincese.size() > 0) {
                    provinceId = provincese.get(id).getId() + "";
                    provinceName = provincese.get(id).getLocal_name();
                    citis = provincese.get(id).getChildren();
                    getCitis(citis);
                    // getCitis has already rebuilt cityList and districtList and set the fields to
                    // their first rows. Resetting both wheels to row 0 keeps what is shown
                    // matching those fields.
                    city.setData(levelUtil.getLevel(cityList));
                    city.setDefault(0);

                    district.setData(levelUtil.getLevel(districtList));
                    district.setDefault(0);
                } else {
                    provinceId = "";
                    provinceName = "";
                }
            }

            @Override
            public void selecting(int id, String text) {


            }
        });

        city.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // With no cities, or no record at that row, the district level becomes the "-"
                // placeholder through getDistricts.
                if (citis == null || citis.size() == 0 || citis.get(id) == null) {
                    districts = new ArrayList<>();
                } else {
                    districts = citis.get(id).getChildren();
                }

                getDistricts(districts);
                district.setData(levelUtil.getLevel(districtList));
                district.setDefault(0);

                if (citis != null && citis.size() > 0) {
                    cityId = citis.get(id).getId() + "";
                    cityName = citis.get(id).getLocal_name();
                } else {
                    cityId = "";
                    cityName = "";
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        // The wheel id is the row index into districts, which always holds the records behind the
        // district wheel's current rows.
        district.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {

                if (districts != null && districts.size() > 0) {
                    districtId = districts.get(id).getId() + "";
                    districtName = districts.get(id).getLocal_name();
                } else {
                    districtId = "";
                    districtName = "";
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }


    /**
     * Selects saved province, city and district names and must run after onFinishInflate, since it
     * sets the wheels. Matching uses List.indexOf with a LevelType built from the name, so it
     * follows LevelType's equality. A name not found selects row 0. Each level reloads the one
     * below before that one is matched.
     */
    public void setDefaultData(String province, String city, String district) {
        this.defaultProvince = province;
        this.defaultCity = city;
        this.defaultDistrict = district;
        int index0 = 0;
        int index1 = 0;
        int index2 = 0;
        if (provincese != null && provincese.size() > 0) {
            index0 = Math.max(provinceList.indexOf(new LevelType(province)), 0);
            this.province.setDefault(index0);
            provinceId = provincese.get(index0).getId() + "";
            provinceName = provinceList.get(index0).getName();

            citis = provincese.get(index0).getChildren();
            getCitis(citis);
            this.city.setData(levelUtil.getLevel(cityList));
            this.district.setData(levelUtil.getLevel(districtList));
        }

        // citis is whatever the province step loaded, or the earlier state if there were no
        // provinces.
        if (citis != null && citis.size() > 0) {
            index1 = Math.max(cityList.indexOf(new LevelType(city)), 0);
            this.city.setDefault(index1);
            cityId = citis.get(index1).getId() + "";
            cityName = cityList.get(index1).getName();

            if (citis.get(index1) == null) {
                districts = new ArrayList<>();
            } else {
                districts = citis.get(index1).getChildren();
            }
            getDistricts(districts);
            this.district.setData(levelUtil.getLevel(districtList));
        }

        if (districts != null && districts.size() > 0) {
            index2 = Math.max(districtList.indexOf(new LevelType(district)), 0);
            this.district.setDefault(index2);
            districtId = districts.get(index2).getId() + "";
            districtName = districtList.get(index2).getName();
        }
    }

    /**
     * The listener is called by handler when it receives a REFRESH_VIEW message.
     */
    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }

    public interface OnSelectingListener {

        public void selected(boolean selected);
    }

}
