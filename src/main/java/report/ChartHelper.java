/*
 * Turns a report's list of items into chart data and display lists. listReports copies the
 * report's magnifier items and pads a three-item list with a fixed placeholder, which brings it to
 * the exact count of four that buildChart requires. buildChart takes each item's tagValue as a
 * chart number and sets the analysis flag from the last item. getTagNums reads the same report
 * list but keeps each tagNum.
 */
package report;

import android.text.TextUtils;

import com.dj.water.R;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.mvvm.model.entity.ChartBean;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class ChartHelper {

    public static ChartBean buildChart(List<ProgramSystemBean> beans){
        // Any count other than four returns null, so callers must handle a missing chart; for
        // example, an unpadded three-item list yields null.
        if(beans == null || beans.size() != 4) return null;
        int[] ints = new int[4];
        for (int i = 0; i < beans.size(); i++) {
            // The cast drops any fractional part of tagValue, so 2.9 would chart as 2.
            ints[i] = (int)beans.get(i).getTagValue();
        }
        ProgramSystemBean b4 = beans.get(beans.size() - 1);
        ChartBean chart = new ChartBean(ints);
        // TextUtils.isEmpty treats null and "" alike, so analysis is true when the last item has
        // no link id.
        chart.setAnalysis(TextUtils.isEmpty(b4.getAreportLinkAitagnameId()));
        return chart;
    }

    public static List<ProgramSystemBean> listReports(ReportBean report){
        List<ProgramSystemBean> list = report.getMagnifierReports();
        if(list == null || list.size() == 0) return null;

        // Copying first keeps the placeholder out of the report's own list.
        List<ProgramSystemBean> results = new ArrayList<>(list);
        // Only a list of exactly three items gets the placeholder; lists of one, two, or four or
        // more items come back as plain copies.
        if(list.size() == 3){
            // The placeholder has tagNum, tagValue and both initial values set to 0, so it charts
            // as 0.
            ProgramSystemBean alo = ProgramSystemFactory.create(
                    ResUtils.getString(R.string.text_hair_loss),
                    "", "scalp_alopecia",
                    "/storage/***.jpg",
                    "error.jpg",
                    0,0,0,0);
            results.add(alo);
        }
        return results;
    }

    public static int[] getTagNums(ReportBean reportBean){
        List<ProgramSystemBean> list = reportBean.getMagnifierReports();
        // An empty or missing list gives an empty array here, while listReports returns null for
        // the same input.
        if(list == null || list.size() == 0) return new int[0];
        int[] results = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            results[i] = (int) list.get(i).getTagNum();
        }
        return results;
    }

}
