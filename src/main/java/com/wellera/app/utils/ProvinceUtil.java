/*
 * Loads a province, city and district hierarchy from the bundled CNProvince.json asset and
 * flattens it into three parallel nested lists. It then shows a cascading options picker and
 * reports the chosen entry to the OnSelectListener. showPicker reads the file on an IO thread,
 * then on the main thread runs initJsonData before createPicker, because the picker is fed the
 * lists that parsing fills. The built picker is kept in pvOptions, so later calls only show it
 * again without reparsing. The lists line up by index: jalCities.get(i) belongs to
 * stateProvinces.get(i), and jalDistricts.get(i).get(j) belongs to city j of that province.
 */
package com.wellera.app.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.wellera.app.R;
import com.wellera.app.net.bean.address.CityBean;
import com.wellera.app.net.bean.address.JalDistricts;
import com.wellera.app.net.bean.address.ProvinceBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ProvinceUtil {

    private OnSelectListener listener;

    /**
     * Receives the chosen IDs and names; city and district values are null when that level of the
     * chosen entry has no data behind it.
     */
    public interface OnSelectListener {
        /**
         * province 省份
         * city 城市
         * district 地区
         */
        void onSelect(Long stateProvinceId, String stateProvinceName,
                      Long id, String cityName, Long districtId, String districtName);

    }

    private Context context;

    //省
    private ArrayList<ProvinceBean> stateProvinces = new ArrayList<>();
    //市
    private ArrayList<ArrayList<CityBean>> jalCities = new ArrayList<>();
    //区
    private ArrayList<ArrayList<ArrayList<JalDistricts>>> jalDistricts = new ArrayList<>();

    public ProvinceUtil(Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Joins the asset's lines without separators. On an IOException the trace is printed and
     * whatever was read up to that point is returned.
     */
    private String getJson(Context context) {
        StringBuilder builder = new StringBuilder();
        AssetManager manager = context.getAssets();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(manager.open("CNProvince.json")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public void showPicker(boolean showDistrict) {
        if (pvOptions == null) {
            // subscribeOn runs the file read on Schedulers.io(), while observeOn moves onNext to
            // the main thread, where the picker view is built.
            Observable.just(context).map(new Function<Context, String>() {
                @Override
                public String apply(Context context) throws Exception {
                    return getJson(context);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            initJsonData(s);
                            createPicker(showDistrict);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Reuses the picker built on the first call, with the lists it was given then.
            pvOptions.show();
        }
    }

    private OptionsPickerView pvOptions;


    private void createPicker(final boolean showDistrict) {
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,
                                        View v) {
                // options1 to options3 index into the picker columns. Example: a province whose
                // JSON had no cities gets the placeholder city from initJsonData, so cityId is 0
                // and cityName is that placeholder name. Because initJsonData attaches no
                // districts to that city, both district values stay null.
                Long districtId = null;
                String districtName = null;
                Long stateId = stateProvinces.get(options1).getStateProvinceId();
                String stateName = stateProvinces.get(options1).getStateProvinceName();
                Long cityId = null;
                String cityName = null;
                if (stateProvinces.get(options1).getCity() != null && stateProvinces.get(options1).getCity().size() > 0) {
                    cityName = stateProvinces.get(options1).getCity().get(options2).getCityName();
                    cityId = stateProvinces.get(options1).getCity().get(options2).getCityId();
                    // Districts are read from the bean, not from jalDistricts, so the placeholder
                    // district shown for a city without districts is never reported.
                    if (stateProvinces.get(options1).getCity().get(options2).getDistrict() != null && stateProvinces.get(options1).getCity().get(options2).getDistrict().size() > 0) {
                        districtId = stateProvinces.get(options1).getCity().get(options2).getDistrict().get(options3).getDistrictId();
                        districtName = stateProvinces.get(options1).getCity().get(options2).getDistrict().get(options3).getDistrictName();
                    }
                }
                listener.onSelect(stateId, stateName, cityId, cityName, districtId, districtName);
            }
        }).setTitleText("").setSubmitColor(context.getResources().getColor(R.color.text_red)).setSubmitText("确定")
                .setCancelColor(Color.GRAY).setCancelText("取消").setOutSideColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE).setDividerColor(Color.WHITE).setTextColorCenter(context.getResources()
                        .getColor(R.color.text_red)).setContentTextSize(20).build();
        if (showDistrict) {
            pvOptions.setPicker(stateProvinces, jalCities, jalDistricts);
        } else {
            // The two-argument setPicker binds only the province and city columns.
            pvOptions.setPicker(stateProvinces, jalCities);
        }
        pvOptions.show();
    }

    private void initJsonData(String json) {//解析数据
        // Clearing first keeps repeated parsing from appending a second copy of every province.
        stateProvinces.clear();
        jalCities.clear();
        jalDistricts.clear();

        JsonParser parser = new JsonParser();
        // The JSON root must be an array; each element becomes one ProvinceBean in file order.
        JsonArray array = parser.parse(json).getAsJsonArray();
        for (int i = 0; i < array.size(); i++) {
            Gson gson = new Gson();
            ProvinceBean stateBean = gson.fromJson(array.get(i), ProvinceBean.class);
            stateProvinces.add(stateBean);
        }

        for (int i = 0; i < stateProvinces.size(); i++) {

            ArrayList<ArrayList<JalDistricts>> districts = new ArrayList<>();
            ArrayList<CityBean> cities = stateProvinces.get(i).getCity();
            // Each city's own district list is reused as it is. A city with no districts gets a
            // one-item list holding a placeholder named 无 with no ID, so the third column never
            // has an empty slot.
            if (cities != null && cities.size() != 0) {
                ArrayList<JalDistricts> districtList = new ArrayList<>();
                for (int j = 0; j < cities.size(); j++) {
                    if (cities.get(j).getDistrict() != null && cities.get(j).getDistrict().size() > 0) {
                        districtList = cities.get(j).getDistrict();
                    } else {
                        districtList = new ArrayList<>();
                        JalDistricts d = new JalDistricts();
                        d.setDistrictName("无");
                        districtList.add(d);
                    }
                    districts.add(districtList);
                }
            } else {
                // A province without cities gets a placeholder city with ID 0 and a placeholder
                // district with ID 0. The city goes into the province's own list, so the selection
                // callback sees it too.
                if (cities == null) {
                    cities = new ArrayList<>();
                    stateProvinces.get(i).setCity(cities);
                }
                CityBean cityBean = new CityBean();
                cityBean.setCityName("无");
                cityBean.setCityId(0L);
                cities.add(cityBean);

                JalDistricts d = new JalDistricts();
                d.setDistrictName("无");
                d.setDistrictId(0L);
                ArrayList<JalDistricts> districtList = new ArrayList<>();
                districtList.add(d);
                districts.add(districtList);
            }

            // cities is the province's own list object, so jalCities and stateProvinces share the
            // same city lists.
            jalCities.add(cities);
            jalDistricts.add(districts);
        }
    }

}
