/*
 * Drives the client screens under Robolectric against a locally started backend: the list with
 * paging, search and delete, the new and edit form, and a row's take button. Each test first signs
 * in a fresh member, so the clients it stores through ClientRepository are the ones its lists and
 * backend queries see; this is what lets counts such as 10, 11 and 12 be exact. Taps are spaced by
 * 900 ms sleeps because of the tap throttle. Asynchronous results, such as loaded pages, popups
 * and started screens, are awaited with AppRun.waitFor instead of being checked at once.
 */
package com.telnolix.water.clients;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dj.water.R;
import com.google.gson.Gson;
import com.telnolix.water.AppRun;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.User;
import com.telnolix.water.mvvm.model.repository.local.AccountStore;
import com.telnolix.water.mvvm.view.client.ClientInfoActivity;
import com.telnolix.water.mvvm.view.client.ClientListActivity;
import com.telnolix.water.mvvm.view.client.details.ClientDetailsActivity;
import com.telnolix.water.utils.DateUtil;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.mvvm.view.device.DeviceWifiActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.lanrerix.ClientRepository;

/** Clients: the list screen (paging, search, delete), the client form and the client's details. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    /** Starts the backend and signs in a member of its own: the backend keeps its clients for the whole JVM. */
    public static void signIn() throws Exception {
        AppRun.startBackend();
        Thread.sleep(900); // FastUtils lets one tap through per 800 ms, also across tests
        // The id is built from System.nanoTime, so every call makes a new member. Clients stored
        // by earlier tests in the same JVM then stay out of this test's pages; for example, page 1
        // of 10 holds exactly the one client a test saved.
        AccountStore.getInstance().setUser(new Gson().fromJson("{\"id\":\"m" + System.nanoTime() + "\",\"account\":\"10000001\"}", User.class));
    }

    /** Saves a client of the signed-in member as the client form does. */
    public static ClientBean storedClient(String name) {
        // Saves straight through the repository, skipping the UI, so list tests can start with
        // data already on the backend.
        ClientRepository repository = new ClientRepository();
        ClientBean client = new ClientBean();
        client.setNew(true);
        // Attaches the client to the member id the repository reports.
        client.setMid(repository.getMid());
        client.setCname(name);
        // the form sends its empty fields as "" (Retrofit refuses null form fields)
        client.setTelphone("");
        // Tests compare against this exact text: the edit form must show "1990-05-01", and an
        // untouched birthday must come back unchanged.
        client.setBirthday("1990-05-01");
        client.setAreatxt("");
        // The stored area code the tests expect to keep; an edit that leaves the area picker alone
        // must still save 101.
        client.setAreaprovince(101);
        client.setAddress("");
        // blockingFirst waits for the save response, and getData is the stored client with its
        // backend id, which the take-button test compares against.
        return repository.saveClient(client).blockingFirst().getData();
    }

    public static Intent intent(Class<? extends Activity> screen, Bundle bundle) {
        // Screens read their arguments from the "intent_bundle" extra; the take-button test reads
        // the started intent through the same key.
        return new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("intent_bundle", bundle);
    }

    /**
     * Reads tv_name from the laid-out child rows only, so rows beyond the visible area are
     * missing; tests that need every item read the adapter data instead.
     */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** The client list of a member with twelve clients, showing its first page of ten. */
    private static Activity listOfTwelveClients() throws Exception {
        // Twelve clients is two more than the first page of ten, so paging has something to add.
        for (int i = 1; i <= 12; i++) storedClient("Client " + i);
        Activity screen = Robolectric.buildActivity(ClientListActivity.class, intent(ClientListActivity.class, new Bundle())).setup().get();
        RecyclerView list = screen.findViewById(R.id.list_recycler);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);
        return screen;
    }

    @Test
    public void listPagesSearchesAndDeletes() throws Exception {
        Activity screen = listOfTwelveClients();
        RecyclerView list = screen.findViewById(R.id.list_recycler);
        // Newest first: the last stored client, "Client 12", heads the list.
        assertEquals("Client 12", names(list).get(0));

        // search: tap the search card, type; cancel brings the whole list back
        screen.findViewById(R.id.card).performClick();
        ((EditText) screen.findViewById(R.id.ed_search)).setText("Client 7");
        // Search replaces the page with the one matching client.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Client 7"), names(list));
        Thread.sleep(900); // FastUtils lets one tap through per 800 ms
        screen.findViewById(R.id.tv_cancel).performClick();
        // Cancelling reloads only the first page, ten rows, not the twelve.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);

        // paging: the next page adds the last two
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        // 12 = the first page of 10 plus the 2 left on the next page.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 12);

        // delete the first row, confirm
        Thread.sleep(900);
        // The first row is "Client 12"; its right view is the delete action, which asks for
        // confirmation in a popup.
        list.getChildAt(0).findViewById(R.id.right).performClick();
        AppRun.waitFor(() -> AppRun.find(screen, ConfirmPopupView.class) != null);
        ConfirmPopupView confirm = AppRun.find(screen, ConfirmPopupView.class);
        confirm.findViewById(R.id.tv_confirm).performClick();
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 11);
        // With "Client 12" gone, "Client 11" moves to the top.
        assertEquals("Client 11", names(list).get(0));
        // A page size of 20 fetches the member's whole set, so this checks that the delete reached
        // the backend, not just the adapter.
        assertEquals(11, new ClientRepository().getClientPage(1, 20, "").blockingFirst().getData().size());
    }

    @Test
    public void searchAfterPagingFindsTheFirstMatches_andDeletingAMatchRemovesThatClient() throws Exception {
        Activity screen = listOfTwelveClients();
        RecyclerView list = screen.findViewById(R.id.list_recycler);
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 12);

        screen.findViewById(R.id.card).performClick();
        ((EditText) screen.findViewById(R.id.ed_search)).setText("Client 7");
        // Waits for the exact list, not a count, so the paged rows must be replaced by the search
        // result rather than kept alongside it.
        AppRun.waitFor(() -> names(list).equals(List.of("Client 7")));
        Thread.sleep(900);
        list.getChildAt(0).findViewById(R.id.right).performClick();
        AppRun.waitFor(() -> AppRun.find(screen, ConfirmPopupView.class) != null);
        AppRun.find(screen, ConfirmPopupView.class).findViewById(R.id.tv_confirm).performClick();
        // After the delete, the adapter holds the eleven remaining clients.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 11);
        List<String> shown = new ArrayList<>();
        // Reads the adapter's data rather than the laid-out rows, so clients scrolled out of view
        // are checked too.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) shown.add(((ClientBean) row).getCname());
        assertFalse(shown.contains("Client 7"));
        // A client outside the search, "Client 12", must survive, so the delete hit the matched
        // row's own client and not the row at that position in the earlier list.
        assertTrue(shown.contains("Client 12"));
    }

    /** The first shown TextView with that text, popups and pickers included. */
    public static TextView textView(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Depth-first from the decor view, in child order; a view that is not shown is skipped
     * together with its whole subtree, and contentEquals compares any CharSequence, including
     * spanned text.
     */
    private static void collect(View view, String text, List<TextView> found) {
        if (!view.isShown()) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** A picture in the gallery, as the system picker hands it back. */
    public static Intent pickedImage() throws Exception {
        // The nanoTime suffix gives each call its own file, so repeated picks never overwrite one
        // another.
        File png = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "gallery" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the data Uri is set, as a gallery result delivers it; the file Uri points into the
        // app's files directory.
        return new Intent().setData(Uri.fromFile(png));
    }

    @Test
    public void newClientFormSavesAllFieldsAndAvatar_thenOpensDetails() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Grants the storage and camera permissions up front, so the avatar tap is not held up by
        // permission checks under Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Bundle bundle = new Bundle();
        bundle.putInt("ModuleType", -1);
        Activity form = Robolectric.buildActivity(ClientInfoActivity.class, intent(ClientInfoActivity.class, bundle)).setup().get();
        ((EditText) form.findViewById(R.id.ed_name)).setText("Ann Lee");
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800000000");
        ((EditText) form.findViewById(R.id.ev_address)).setText("1 Main Street");
        form.findViewById(R.id.btn_male).performClick();
        // The confirm label shared by the birthday and area pickers; textView finds each picker's
        // button by this text.
        String ok = form.getString(R.string.text_define);

        form.findViewById(R.id.tv_birthday).performClick();
        textView(form, ok).performClick();
        // The picker is closed once no shown view carries the confirm label.
        AppRun.waitFor(() -> textView(form, ok) == null);
        Thread.sleep(900);
        // Repeats the tap until the area picker opens, because taps arriving within the throttle
        // window are dropped.
        AppRun.waitFor(() -> { form.findViewById(R.id.tv_area).performClick(); return textView(form, ok) != null; });
        textView(form, ok).performClick();
        Thread.sleep(900);

        // the avatar: pick a picture from the gallery; it is uploaded to the file store
        form.findViewById(R.id.iv_head).performClick();
        // Takes the chooser request, whose request code must go back with the result.
        ShadowActivity.IntentForResult chooser = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity(); // the same chooser, as a started activity
        // Hands the stored PNG back as the gallery result for that request, so the form reads and
        // uploads it.
        shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, pickedImage());
        ImageView head = form.findViewById(R.id.iv_head);
        AppRun.waitFor(() -> head.getDrawable() != null); // shown once it is stored
        Thread.sleep(900);
        form.findViewById(R.id.btn_save).performClick();

        // A successful save opens the details screen.
        assertEquals(ClientDetailsActivity.class.getName(), AppRun.nextStarted(form).getComponent().getClassName());
        // The fresh member has only this client, so get(0) is the one just saved.
        ClientBean saved = new ClientRepository().getClientPage(1, 10, "").blockingFirst().getData().get(0);
        assertEquals("Ann Lee", saved.getCname());
        assertEquals("13800000000", saved.getTelphone());
        assertEquals("1 Main Street", saved.getAddress());
        // Tapping btn_male stores sex 1.
        assertEquals(1, saved.getSex());
        assertEquals("China", saved.getAreatxt()); // the area picker's first choice
        assertEquals(101, saved.getAreaprovince());
        // The birthday comes back as epoch milliseconds in a string; formatted as yyyy-MM-dd, it
        // must match the date the picker put on screen.
        assertEquals(((TextView) form.findViewById(R.id.tv_birthday)).getText().toString(), DateUtil.millis2String(Long.parseLong(saved.getBirthday()), "yyyy-MM-dd"));
        // Downloads clientimg with OkHttp and decodes it, proving the upload stored a real image;
        // try-with-resources closes the response.
        try (okhttp3.Response avatar = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(saved.getClientimg()).build()).execute()) {
            assertTrue(avatar.isSuccessful());
            assertNotNull(BitmapFactory.decodeStream(avatar.body().byteStream()));
        }
    }

    @Test
    public void newClientSavedAgainFromTheFormIsStoredOnce() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("ModuleType", -1);
        Activity form = Robolectric.buildActivity(ClientInfoActivity.class, intent(ClientInfoActivity.class, bundle)).setup().get();
        ((EditText) form.findViewById(R.id.ed_name)).setText("Ann Lee");
        Thread.sleep(900);
        form.findViewById(R.id.btn_save).performClick();
        assertEquals(ClientDetailsActivity.class.getName(), AppRun.nextStarted(form).getComponent().getClassName());
        // the form, finishing once the details open, is pressed again before it is gone
        ((EditText) form.findViewById(R.id.ed_name)).setText("Ann Lee-Smith");
        Thread.sleep(900);
        form.findViewById(R.id.btn_save).performClick();
        AppRun.waitFor(() -> new ClientRepository().getClientPage(1, 10, "").blockingFirst().getData().stream().anyMatch(c -> "Ann Lee-Smith".equals(c.getCname())));
        List<ClientBean> clients = new ClientRepository().getClientPage(1, 10, "").blockingFirst().getData();
        // One client, renamed: the second save updated the client from the first save instead of
        // creating another.
        assertEquals(1, clients.size());
        assertEquals("Ann Lee-Smith", clients.get(0).getCname());
    }

    @Test
    public void editedClientIsSavedBack() throws Exception {
        storedClient("Bob");
        ClientBean bob = new ClientRepository().getClientPage(1, 10, "").blockingFirst().getData().get(0);
        Activity listScreen = Robolectric.buildActivity(ClientListActivity.class, intent(ClientListActivity.class, new Bundle())).setup().get();
        RecyclerView list = listScreen.findViewById(R.id.list_recycler);
        AppRun.waitFor(() -> list.getChildCount() == 1);
        Bundle bundle = new Bundle();
        // Passing the stored client puts the form in edit mode, filled with that client's fields.
        bundle.putParcelable("parcelable_client", bob);
        bundle.putInt("ModuleType", -1);
        Activity form = Robolectric.buildActivity(ClientInfoActivity.class, intent(ClientInfoActivity.class, bundle)).setup().get();
        assertEquals("1990-05-01", ((TextView) form.findViewById(R.id.tv_birthday)).getText().toString());
        ((EditText) form.findViewById(R.id.ed_name)).setText("Bob Smith");
        Thread.sleep(900);
        form.findViewById(R.id.btn_save).performClick();
        // The form finishes once the save completes, so the backend read below sees the update.
        AppRun.waitFor(form::isFinishing);
        ClientBean saved = new ClientRepository().getClientPage(1, 10, "").blockingFirst().getData().get(0);
        // The same id means the edit updated the stored client rather than adding a new one.
        assertEquals(bob.getId(), saved.getId());
        assertEquals("Bob Smith", saved.getCname());
        assertEquals(bob.getBirthday(), saved.getBirthday());
        assertEquals(101, saved.getAreaprovince()); // the area picker was not touched
        AppRun.waitFor(() -> names(list).equals(List.of("Bob Smith"))); // the open list follows the edit
    }

    @Test
    public void takeButtonOfARowOpensWifiSetup_whenNoDeviceIsBound() throws Exception {
        // The fresh member has no bound device, which is why the take button leads to the Wi-Fi
        // setup screen.
        ClientBean ann = storedClient("Ann");
        Activity screen = Robolectric.buildActivity(ClientListActivity.class, intent(ClientListActivity.class, new Bundle())).setup().get();
        RecyclerView list = screen.findViewById(R.id.list_recycler);
        AppRun.waitFor(() -> list.getChildCount() == 1);
        Thread.sleep(900);
        list.getChildAt(0).findViewById(R.id.iv_take).performClick();
        Intent next = AppRun.nextStarted(screen);
        assertEquals(DeviceWifiActivity.class.getName(), next.getComponent().getClassName());
        Bundle extras = next.getBundleExtra("intent_bundle");
        // Unparcelling an app class needs the app's class loader on the Bundle; without it,
        // getParcelable cannot find RecordFile.
        extras.setClassLoader(RecordFile.class.getClassLoader());
        RecordFile record = extras.getParcelable("parcelable_record");
        // The record passed to Wi-Fi setup carries the tapped row's client id and name.
        assertEquals(ann.getId(), record.getClientId());
        assertEquals("Ann", record.getName());
    }

    @Test
    public void formCannotBeSavedWithoutAName() throws Exception {
        Activity form = Robolectric.buildActivity(ClientInfoActivity.class, intent(ClientInfoActivity.class, new Bundle())).setup().get();
        // With an empty bundle and an empty name, save starts disabled; each change is awaited
        // because the button state may update asynchronously.
        AppRun.waitFor(() -> !form.findViewById(R.id.btn_save).isEnabled());
        ((EditText) form.findViewById(R.id.ed_name)).setText("Ann");
        AppRun.waitFor(() -> form.findViewById(R.id.btn_save).isEnabled());
        ((EditText) form.findViewById(R.id.ed_name)).setText("");
        // Clearing the name disables save again, so the rule follows the text both ways.
        AppRun.waitFor(() -> !form.findViewById(R.id.btn_save).isEnabled());
    }
}
