/*
 * Renders one row from each of two list adapters in a bare activity and checks what they bind: a
 * category row shows its title, and a coupon good row shows its title, coupon, prices, sales and
 * shop, with the original price struck through.
 */
package com.meldenia.xjsh.ui.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dortalor.ngr_library.bean.CouponNewLiveBean;
import com.google.gson.Gson;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.model.DrugCategoryBean;
import com.meldenia.xjsh.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ShopAdaptersTest {

    @Test
    public void rowsShowTheCategoryAndTheCouponGood() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        // Gson parses leniently here, so single quotes and unquoted names are accepted; fields
        // missing from the JSON keep their defaults.
        DrugCategoryBean.DrugModel category = new Gson().fromJson("{title:'感冒用药'}", DrugCategoryBean.DrugModel.class);
        // A null convertView makes the adapter inflate a fresh row rather than rebind an old one.
        View row = new ShopcategroryAdapter(activity, Collections.singletonList(category)).getView(0, null, list);
        assertEquals("感冒用药", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        CouponNewLiveBean.ListBean good = new Gson().fromJson("{pic_url:'',title:'纯牛奶',quan_price:'5',after_price:'29.9',"
                + "volume:'120',nick:'星光旗舰店',zk_final_price:'34.9',shop_type:'1'}", CouponNewLiveBean.ListBean.class);
        row = new ShoplistForCategoryAdapter(activity, Collections.singletonList(good)).getView(0, null, list);
        assertEquals("      纯牛奶 | 抵用5元 | 29.9 | ￥34.9 | 销量120 | 星光旗舰店", Screens.texts(row, R.id.tv_shopname,
                R.id.tv_couponmoney, R.id.tv_couponprice, R.id.tv_originprice, R.id.tv_xiaoliang));
        TextView origin = row.findViewById(R.id.tv_originprice);
        // Only the strike-through bit of the paint flags is tested, so any other flags on the view
        // do not affect the result.
        assertTrue((origin.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }
}
