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

/** Job 49: the vehicle list shows the backend's cars; a licence photo's plate is read back into the plate view. */
@RunWith(RobolectricTestRunner.class)
public class VehicleScreensTest {
    @Test
    public void listShowsCars() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/res/car/getCars", "{\"records\":[{\"id\":\"c1\",\"license\":\"粤B12345\",\"model\":\"M\"}]}");
            MyVehicleActivity a = MineScreens.open(MyVehicleActivity.class, null);
            RecyclerView list = a.findViewById(R.id.recycle_my_vehicle);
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
            a.getViewModel().checkVehicleLicenseFront(new VehicleLicenseFrontReq("data:image/png;base64,", "u1"));
            MineScreens.settle();
            assertEquals("京AD12345", ((PlantEditLayoutView) a.findViewById(R.id.pv_plant)).getPlantNum());
        }
    }
}
