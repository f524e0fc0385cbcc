package state;

import android.text.TextUtils;

import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.mvvm.model.entity.TakeImg;

import java.util.ArrayList;
import java.util.List;

/**
 * What the report screen shows of one record file (portfolio): its water (check type 2) and scalp
 * (check type 3) reports, the type whose tab is chosen, the report shown and the pages loaded.
 */
public class ReportSession {
    /**
     * Check type codes, as the report screen uses them.
     */
    private static final int WATER = 2;
    private static final int SCALP = 3;

    private RecordFile recordFile;
    private final List<ReportBean> waterReports = new ArrayList<>();
    private final List<ReportBean> scalpReports = new ArrayList<>();
    /**
     * A new session chooses water until compareReports decides.
     */
    private int checkType = WATER;
    private ReportBean selected;
    // pages of each list loaded so far (10 reports a page)
    private int waterPage = 1;
    private int scalpPage = 1;

    public RecordFile getRecordFile() {
        return recordFile;
    }

    public void setRecordFile(RecordFile recordFile) {
        this.recordFile = recordFile;
    }

    public String getClientId() {
        return recordFile == null ? "" : recordFile.getClientId();
    }

    public String getPortfolioUuid() {
        return recordFile == null ? "" : recordFile.getUuid();
    }

    public String getPortfolioId() {
        return recordFile == null ? "" : recordFile.getId();
    }

    /**
     * Keeps the first page of both lists and chooses water when it has reports, else scalp; false
     * when there is no report at all.
     */
    public boolean compareReports(List<ReportBean> water, List<ReportBean> scalp) {
        waterReports.clear();
        scalpReports.clear();
        // A null list counts as an empty one.
        if (water != null) waterReports.addAll(water);
        if (scalp != null) scalpReports.addAll(scalp);
        waterPage = 1;
        scalpPage = 1;
        // Scalp is chosen when water is empty, even when scalp is empty too.
        checkType = waterReports.isEmpty() ? SCALP : WATER;
        // Always the first report of the chosen list, whatever was shown before.
        selected = getCurrentReport();
        return selected != null;
    }

    public List<ReportBean> getWaterReports() {
        return waterReports;
    }

    public List<ReportBean> getScalpReports() {
        return scalpReports;
    }

    /** The reports of the chosen type. */
    public List<ReportBean> getReportList() {
        return checkType == WATER ? waterReports : scalpReports;
    }

    /** Appends a further page of the chosen type. */
    public void setTypeList(List<ReportBean> page) {
        // An empty page does not advance the counter, so the next load asks for the same page
        // again.
        if (page == null || page.isEmpty()) return;
        getReportList().addAll(page);
        // Only the chosen type's counter moves: after compareReports and one appended water page,
        // getPage() gives 3.
        if (checkType == WATER) waterPage++;
        else scalpPage++;
    }

    public int getCheckType() {
        return checkType;
    }

    /**
     * Not checked: any value other than 2 makes getReportList use the scalp list, while
     * useAlternatePage stays false unless it is 3.
     */
    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    /** The chosen check type: 2 water, 3 scalp. */
    public int getReportIndex() {
        // Same value as getCheckType.
        return checkType;
    }

    public boolean isWaterSelected() {
        return checkType == WATER;
    }

    /** The scalp list pages separately from the water list. */
    public boolean useAlternatePage() {
        return checkType == SCALP;
    }

    /** The next water page. */
    public int getPage() {
        return waterPage + 1;
    }

    /** The next scalp page. */
    public int getAlternatePage() {
        return scalpPage + 1;
    }

    /**
     * 1 no report, 2 water reports only, 3 scalp reports only, 4 both.
     */
    public int getImageCount() {
        // Water only gives 2, scalp only gives 3; both empty gives 1.
        if (waterReports.isEmpty()) return scalpReports.isEmpty() ? 1 : 3;
        return scalpReports.isEmpty() ? 2 : 4;
    }

    /** The first report of the chosen type, or null. */
    public ReportBean getCurrentReport() {
        List<ReportBean> list = getReportList();
        // Ignores the shown report; this is only the head of the chosen list.
        return list.isEmpty() ? null : list.get(0);
    }

    public void setCurrentReport(ReportBean report) {
        selected = report;
    }

    /** The report shown. */
    public ReportBean getSelectedReport() {
        return selected;
    }

    /** Nothing is shown (not loaded yet), so there is nothing to act on. */
    public boolean isSubmitted() {
        // True whenever no report is selected, including after clearReports.
        return selected == null;
    }

    public String getCaseUuid() {
        // "" when nothing is shown, so callers get no null.
        return selected == null ? "" : selected.getUuid();
    }

    public String getCaseId() {
        return selected == null ? "" : selected.getId();
    }

    public String getUuid() {
        return getCaseUuid();
    }

    public String getCjId() {
        return selected == null ? "" : selected.getCgid();
    }

    /** The shown report's server id and its uuid (for a report kept on this device). */
    public String[] getReportPaths() {
        return new String[]{getCaseId(), getCaseUuid()};
    }

    /** Whether the shown report is the last one, so that none is left once it is deleted. */
    public boolean hasPendingData() {
        // Counts both lists, so it is also true when there is no report at all.
        return waterReports.size() + scalpReports.size() <= 1;
    }

    /** Drops the shown (deleted) report from its list. */
    public void clearReports() {
        // Removing by equals drops it from whichever list holds it; checkType is kept and no other
        // report is shown afterwards.
        if (selected == null) return;
        waterReports.remove(selected);
        scalpReports.remove(selected);
        selected = null;
    }

    /**
     * The index of the report with the same uuid in the chosen list, which it then replaces; -1
     * when it is not there.
     */
    public int findReportIndex(ReportBean report) {
        List<ReportBean> list = getReportList();
        for (int i = 0; i < list.size(); i++) {
            // TextUtils.equals is null-safe, so two reports without a uuid count as the same;
            // report itself must not be null.
            if (TextUtils.equals(list.get(i).getUuid(), report.getUuid())) {
                // The list entry is replaced, but selected still points to the old object.
                list.set(i, report);
                return i;
            }
        }
        return -1;
    }

    /** The first image of the shown report. */
    public TakeImg getCurrentImage() {
        // A new empty TakeImg stands in for no image, so callers never get null.
        return selected == null || selected.getImages() == null || selected.getImages().isEmpty()
                ? new TakeImg() : selected.getImages().get(0);
    }

    /**
     * The images to export: 0 the shown one, 1 the first image of every report, 2 of the water
     * reports, 3 of the scalp reports.
     */
    public List<TakeImg> getReportImages(int type) {
        List<TakeImg> images = new ArrayList<>();
        // Type 0 always yields exactly one image, possibly an empty one.
        if (type == 0) {
            images.add(getCurrentImage());
            return images;
        }
        List<ReportBean> reports = new ArrayList<>();
        // Type 1, and any type other than 0, 2 or 3, takes both lists, water first.
        if (type != 3) reports.addAll(waterReports);
        if (type != 2) reports.addAll(scalpReports);
        for (ReportBean report : reports) {
            // Reports without images are skipped, so the result can be shorter than the report
            // count.
            if (report.getImages() != null && !report.getImages().isEmpty()) {
                images.add(report.getImages().get(0));
            }
        }
        return images;
    }

    /**
     * Returns everything to the state of a new session.
     */
    public void clear() {
        recordFile = null;
        waterReports.clear();
        scalpReports.clear();
        checkType = WATER;
        selected = null;
        waterPage = 1;
        scalpPage = 1;
    }
}
