/*
 * Bottom popup with three NumberPickers for province, city and district. The constructor parses a
 * string array once into three parallel lists, indexed first by province and then by city.
 * Changing the province rebuilds the city and district pickers at their first entries, and
 * changing the city rebuilds only the districts. setAddress positions all three pickers. Picker
 * values are used directly as list indexes, so confirm reads the names at those positions, passes
 * them to the listener if one is set, and dismisses either way; cancel only dismisses.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.fennetra.what.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的省、市、区三级选择器。地区表在 R.array.widge_address，名字不带“省”“市”后缀
 * （如“河南”“郑州”“金水区”），由页面自己加（省级用 provinceName）。setAddress 设定初始选中项，
 * 点“确定”时把选中的省、市、区交给 OnAddressCListener 并关闭。
 */
public class ChangeAddressPopwindow extends PopupWindow {
    /**
     * provinces, cities and areas share the province index, and cities.get(p) and areas.get(p)
     * also share the city index, so areas.get(p).get(c) holds the districts of city c in province
     * p.
     */
    private final List<String> provinces = new ArrayList<>();
    private final List<List<String>> cities = new ArrayList<>();
    private final List<List<String[]>> areas = new ArrayList<>();
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker areaPicker;
    private OnAddressCListener onAddressCListener;

    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }

    public ChangeAddressPopwindow(Context context) {
        // The last argument makes the window focusable, so it takes touch and key focus while it
        // is shown.
        super(LayoutInflater.from(context).inflate(R.layout.widge_popwindow_address, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Colour 0 is fully transparent; a background set together with setOutsideTouchable lets a
        // tap outside the window dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View view = getContentView();
        provincePicker = (NumberPicker) view.findViewById(R.id.widge_address_province);
        cityPicker = (NumberPicker) view.findViewById(R.id.widge_address_city);
        areaPicker = (NumberPicker) view.findViewById(R.id.widge_address_area);
        readAddresses(context.getResources().getStringArray(R.array.widge_address));

        setValues(provincePicker, provinces.toArray(new String[0]), 0);
        // Opens on the first province, its first city and that city's first district.
        showCities(0, 0, 0);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCities(newVal, 0, 0);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The province is read from its own picker because this listener only receives the
                // new city index.
                showAreas(provincePicker.getValue(), newVal, 0);
            }
        });
        view.findViewById(R.id.widge_address_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.widge_address_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = provincePicker.getValue();
                int c = cityPicker.getValue();
                int a = areaPicker.getValue();
                if (onAddressCListener != null) {
                    onAddressCListener.onClick(provinces.get(p), cities.get(p).get(c), areas.get(p).get(c)[a]);
                }
                dismiss();
            }
        });
    }

    /** 每项形如 "省|市:区,区;市:区,区"。 */
    private void readAddresses(String[] items) {
        for (String item : items) {
            // Each item needs a '|' and each city a ':', or the [1] index throws
            // ArrayIndexOutOfBoundsException. For example, "A|B:x,y;C:z" adds province A, cities
            // [B, C] and districts [[x, y], [z]].
            String[] provinceAndCities = item.split("\\|");
            List<String> cityNames = new ArrayList<>();
            List<String[]> cityAreas = new ArrayList<>();
            for (String city : provinceAndCities[1].split(";")) {
                String[] cityAndAreas = city.split(":");
                cityNames.add(cityAndAreas[0]);
                cityAreas.add(cityAndAreas[1].split(","));
            }
            // The province is added only after all of its cities have parsed, so the three lists
            // keep the same length.
            provinces.add(provinceAndCities[0]);
            cities.add(cityNames);
            areas.add(cityAreas);
        }
    }

    /**
     * 页面提交用的省级全称：直辖市加“市”，自治区、特别行政区用全称，其余加“省”
     * （如“河南”→“河南省”，“北京”→“北京市”，“广西”→“广西壮族自治区”）。
     */
    public static String provinceName(String province) {
        switch (province) {
            case "北京": case "天津": case "上海": case "重庆":
                return province + "市";
            case "内蒙古": case "西藏":
                return province + "自治区";
            case "广西":
                return "广西壮族自治区";
            case "宁夏":
                return "宁夏回族自治区";
            case "新疆":
                return "新疆维吾尔自治区";
            case "香港": case "澳门":
                return province + "特别行政区";
            default:
                // Any name not listed gets 省 appended, even one that already ends in 省.
                return province + "省";
        }
    }

    /**
     * 设定打开时选中的省、市、区；找不到的一级选第一项。
     */
    public void setAddress(String province, String city, String area) {
        // indexOf gives -1 for an unknown name and Math.max turns that into 0, so an unknown
        // province falls back to the first province and then to its first city.
        int p = Math.max(0, provinces.indexOf(province));
        int c = Math.max(0, cities.get(p).indexOf(city));
        int a = 0;
        String[] areaNames = areas.get(p).get(c);
        // The loop does not stop at a match, so with duplicate names the last position wins; with
        // no match, a stays 0.
        for (int i = 0; i < areaNames.length; i++) {
            if (areaNames[i].equals(area)) {
                a = i;
            }
        }
        // NumberPicker.setValue does not call the value-change listener, so the dependent pickers
        // are rebuilt directly through showCities.
        provincePicker.setValue(p);
        showCities(p, c, a);
    }

    public void setAddresskListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }

    private void showCities(int province, int city, int area) {
        setValues(cityPicker, cities.get(province).toArray(new String[0]), city);
        showAreas(province, city, area);
    }

    private void showAreas(int province, int city, int area) {
        setValues(areaPicker, areas.get(province).get(city), area);
    }

    private static void setValues(NumberPicker picker, String[] values, int selected) {
        // 先清掉旧的显示值，否则新数组比旧 maxValue 短时 NumberPicker 会越界。
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // An empty array would give a maximum of -1, so every list passed here needs at least one
        // entry.
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(selected);
        // Set after the minimum and maximum because changing those makes NumberPicker recompute
        // whether it wraps.
        picker.setWrapSelectorWheel(false);
        // Keeps focus off the picker's inner text field, so a value is chosen by scrolling rather
        // than by typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }
}
