/*
 * Drives the vehicle screens of the mine package under Robolectric, with a StandIn backend
 * answering each path with the data registered for it. Each test registers its answers first,
 * opens a screen through MineScreens.open, then reads views or the requests the backend logged.
 * The last test spans two screens. The model picked on SelectCarsTypeActivity must show on the
 * certification screen, which was opened earlier and stays open, before that screen's submit is
 * pressed.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.example.planteditview.PlantEditLayoutView;
import com.lanrivia.chargingpile.bean.VehicleLicenseFrontReq;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.CheckBox;

/** The vehicle list shows the backend's cars; a licence photo's plate is read back into the plate view; the model screen lists the brands; a plate with a model chosen on the model screen is saved. */
@RunWith(RobolectricTestRunner.class)
public class VehicleScreensTest {
    @Test
    public void listShowsCars() throws Exception {
        try (StandIn b = new StandIn()) {
            // One record in the answer, so the list's first row must carry that car's licence.
            b.data("app/v1/res/car/getCars", "{\"records\":[{\"id\":\"c1\",\"license\":\"粤B12345\",\"model\":\"M\"}]}");
            MyVehicleActivity a = MineScreens.open(MyVehicleActivity.class, null);
            RecyclerView list = a.findViewById(R.id.recycle_my_vehicle);
            // Measuring and laying out the list by hand makes it create its rows, so getChildAt(0)
            // returns a bound row that can be read.
            list.measure(1000, 2000); list.layout(0, 0, 1000, 2000);
            assertEquals("粤B12345", ((TextView) list.getChildAt(0).findViewById(R.id.tv_license)).getText().toString());
        }
    }

    @Test
    public void licencePlateIsReadBack() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/res/car/checkVehicleLicenseFront", "{\"code\":0,\"data\":{\"license\":\"京AD12345\",\"vin\":\"VIN1\"}}");
            Bundle e = new Bundle(); e.putString("VehicleCertificationType", "insert");
            VehicleCertificationV1Activity a = MineScreens.open(VehicleCertificationV1Activity.class, e);
            // The plate checked below comes from the license field of the answer registered above,
            // not from anything in this request.
            a.getViewModel().checkVehicleLicenseFront(new VehicleLicenseFrontReq("data:image/png;base64,", "u1"));
            // Lets the request return and the view model's result reach the plate view before the
            // plate is read.
            MineScreens.settle();
            assertEquals("京AD12345", ((PlantEditLayoutView) a.findViewById(R.id.pv_plant)).getPlantNum());
        }
    }

    /** The model screen lists the backend's brands beside the index bar; a brand row is in reach and opens its series. */
    @Test
    public void brandRowIsInReach() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/res/brand/getBrands", "{\"records\":[{\"id\":\"b1\",\"brand\":\"比亚迪\",\"initial\":\"B\"}]}");
            SelectCarsModelsActivity a = MineScreens.open(SelectCarsModelsActivity.class, null);
            // Fetches the first brand row of the model list. The row must be in reach before its
            // text is read and it is tapped.
            View row = StandIn.row(a.findViewById(R.id.recycle_select_cars_models), 0);
            StandIn.assertInReach(row);
            assertEquals("比亚迪", ((TextView) row.findViewById(R.id.tv_brand)).getText().toString());
            StandIn.click(row);
            // Tapping a brand starts the series screen; nextScreen reads the class of the activity
            // that was started.
            assertEquals(SelectCarsSeriesActivity.class.getName(), StandIn.nextScreen(a));
        }
    }

    @Test
    public void plateWithChosenModelIsSaved() throws Exception {
        try (StandIn b = new StandIn()) {
            // The type record carries brand, series and model. The certification screen is
            // expected to show them joined: 比亚迪 + 汉 + EV = 比亚迪汉EV. Its id t9 is expected to go out
            // as carTypeId.
            b.data("app/v1/res/model/getTypes", "{\"records\":[{\"id\":\"t9\",\"brand\":\"比亚迪\",\"series\":\"汉\",\"model\":\"EV\",\"brandId\":\"b1\",\"seriesId\":\"s1\"}]}");
            Bundle e = new Bundle(); e.putString("VehicleCertificationType", "insert");
            VehicleCertificationV1Activity a = MineScreens.open(VehicleCertificationV1Activity.class, e);
            Bundle s = new Bundle(); s.putString("seriesId", "s1");
            // The type screen is opened for series s1 while the certification screen stays open.
            // The row picked here is expected to fill that screen's model field.
            SelectCarsTypeActivity t = MineScreens.open(SelectCarsTypeActivity.class, s);
            StandIn.click(StandIn.row(t.findViewById(R.id.recycle_select_cars_type), 0));
            assertEquals("比亚迪汉EV", ((TextView) a.findViewById(R.id.tv_vehicle_model)).getText().toString());
            ((PlantEditLayoutView) a.findViewById(R.id.pv_plant)).setPlantNum("粤B12345");
            ((CheckBox) a.findViewById(R.id.cb_protocol)).setChecked(true);
            // Plate set, model chosen and protocol checked, so the submit is expected to save and
            // move on to the vehicle list.
            StandIn.click(a.findViewById(R.id.tv_submit));
            assertEquals(MyVehicleActivity.class.getName(), StandIn.nextScreen(a));
            String sent = b.requests("app/v1/res/car/saveOrUpdateCar").toString();
            // The save request must hold the plate's B12345 part and carTypeId t9. The whole
            // logged request is the assertion message, so a failure shows what was sent.
            assertTrue(sent, sent.contains("B12345") && sent.contains("\"carTypeId\":\"t9\""));
        }
    }
}
