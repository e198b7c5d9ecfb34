/*
 * Robolectric tests drive the app's screens against the real AccessModel database. They fill the
 * registration form, then check what was stored, what the list shows, and what the view and
 * manager screens display, update and delete. Helpers find views by a resource name built from a
 * screen prefix plus a FIELDS entry, and read User values through reflection, so one loop covers
 * every field. Each patient is typed with its own prefix, so a value in the wrong place or the
 * wrong record fails its assertion.
 */
package com.norlemex.patientmedicalrecorddiaryfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PatientRecordsTest {

    /** Every User field, in the order of the form and of AccessModel's columns. */
    private static final String[] FIELDS = {
            "name", "age", "gender", "height", "weight", "dateofbirth", "religion", "maritalstatus",
            "dateofadmission", "address", "contact", "emergencycontact", "email", "occupation",
            "bloodtype", "refferedvia", "chiefcomplaints", "presentillness", "pastillness1",
            "pastillness2", "familyhistory1", "familyhistory2", "familyhistory3", "familyhistory4",
            "allergies", "gyn1", "gyn2", "gyn3", "gyn4", "gyn5", "gyn6", "drugs1", "drugs2",
            "personal1", "personal2", "personal3", "personal4", "personal5", "personal6", "gpe",
            "sys1", "sys2", "sys3", "sys4", "sys5", "sys6", "investigations", "dds", "dx", "rx",
            "followup", "doctorname", "notes"
    };

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * getIdentifier returns 0 for an unknown name, so a misspelled field makes findViewById return
     * null and the test fail once that view is used.
     */
    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private static String form(String field) {
        // On the form and manager screens the date of birth view is named with dob, as in txtdob
        // and mn_dob; every other field uses its own name.
        return field.equals("dateofbirth") ? "dob" : field;
    }

    private static String value(User user, String field) throws Exception {
        // Capitalises only the first letter, so dateofbirth gives getDateofbirth and refferedvia
        // gives getRefferedvia. This depends on User's getters keeping exactly that spelling.
        String getter = "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
        return (String) User.class.getMethod(getter).invoke(user);
    }

    private static Intent assertNextStarted(Activity activity, Class<?> expected) {
        // Takes the next recorded start request for that activity, so two calls in a row check two
        // different starts. Null means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Types prefix + field into each field of the form and saves it. */
    private void register(String prefix) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // text is typed.
        RegisterUser form = Robolectric.buildActivity(RegisterUser.class).setup().get();
        for (String field : FIELDS) {
            ((TextView) form.findViewById(id("txt" + form(field)))).setText(prefix + field);
        }
        form.findViewById(R.id.btsave).performClick();
        assertNextStarted(form, UserActivity.class);
        assertTrue(form.isFinishing());
    }

    private ArrayList<User> stored() {
        // listUser orders by id, so index 0 is the first patient registered in the test. The tests
        // below use this to tell A from B.
        return new AccessModel(context).listUser();
    }

    /**
     * A null changedField matches no field, so every value must be prefix + field. With prefix A
     * and changedField dateofadmission, name must be Aname but dateofadmission must be changed.
     */
    private void assertRecord(User user, String prefix, String changedField, String changed) throws Exception {
        for (String field : FIELDS) {
            assertEquals(field, field.equals(changedField) ? changed : prefix + field, value(user, field));
        }
    }

    private <T extends Activity> T startRecordScreen(Class<T> screen, String key, int userId) {
        // The id travels as a String extra under the key each screen reads: the valuesId string
        // for ViewPatientData and message for ManagerActivity.
        Intent intent = new Intent(context, screen).putExtra(key, String.valueOf(userId));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void launcherStartsTheListOfStoredPatients() {
        register("A");
        register("B");
        // The launcher intent must target UserActivity, and that same intent is then used to start
        // the list.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(UserActivity.class.getName(), launch.getComponent().getClassName());

        UserActivity list = Robolectric.buildActivity(UserActivity.class, launch).setup().get();
        assertNotNull(list.getSupportActionBar());
        ListView rows = list.findViewById(R.id.lstusers);
        assertEquals(2, rows.getAdapter().getCount());
        // Rows are built straight from the adapter with no convertView, so each call inflates a
        // fresh row. The rows follow registration order.
        assertEquals("Aname", ((TextView) rows.getAdapter().getView(0, null, rows)).getText().toString());
        assertEquals("Bname", ((TextView) rows.getAdapter().getView(1, null, rows)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.empty_data).getVisibility());
    }

    @Test
    public void emptyListShowsTheNoPatientsText() {
        UserActivity list = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_data).getVisibility());
        assertEquals(0, ((ListView) list.findViewById(R.id.lstusers)).getAdapter().getCount());
    }

    @Test
    public void addPatientMenuItemOpensTheForm() {
        UserActivity list = Robolectric.buildActivity(UserActivity.class).setup().get();
        // Idling the main looper lets the activity build its options menu before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = shadowOf(list).getOptionsMenu();
        assertNotNull(menu.findItem(R.id.adduser));
        // After preparing the menu, adduser must be its only item.
        list.onPrepareOptionsMenu(menu);
        assertEquals(1, menu.size());
        shadowOf(list).clickMenuItem(R.id.adduser);
        assertNextStarted(list, RegisterUser.class);
    }

    @Test
    public void savedFormKeepsEachFieldInItsOwnPlace() throws Exception {
        register("A");
        ArrayList<User> users = stored();
        assertEquals(1, users.size());
        assertRecord(users.get(0), "A", null, null);
    }

    @Test
    public void failedSaveKeepsTheFormOpen() {
        // Dropping the table makes the insert on save throw. The form should then show the error
        // toast, start no screen and stay open.
        new AccessModel(context).getWritableDatabase().execSQL("DROP TABLE patients");
        RegisterUser form = Robolectric.buildActivity(RegisterUser.class).setup().get();
        ((TextView) form.findViewById(R.id.txtname)).setText("A");
        form.findViewById(R.id.btsave).performClick();
        assertEquals(context.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    @Test
    public void tappedRowOpensThatPatientAndEditKeepsItsId() {
        register("A");
        register("B");
        UserActivity list = Robolectric.buildActivity(UserActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.lstusers);
        // Clicks the second row, patient B, passing the adapter's item id as the row id.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, rows.getAdapter().getItemId(1));
        Intent open = assertNextStarted(list, ViewPatientData.class);
        // The view screen must receive B's database id as read back from storage, not an assumed
        // value.
        String userId = String.valueOf(stored().get(1).getId());
        assertEquals(userId, open.getStringExtra(context.getString(R.string.valuesId)));

        ViewPatientData view = Robolectric.buildActivity(ViewPatientData.class, open).setup().get();
        for (String field : FIELDS) {
            // View screen ids are tv_ plus the plain field name, so dateofbirth is not mapped to
            // dob here.
            assertEquals(field, "B" + field, ((TextView) view.findViewById(id("tv_" + field))).getText().toString());
        }
        view.findViewById(R.id.btedit).performClick();
        Intent edit = assertNextStarted(view, ManagerActivity.class);
        assertEquals(userId, edit.getStringExtra("message"));
    }

    @Test
    public void updateChangesOnlyTheEditedFieldOfThatPatient() throws Exception {
        register("A");
        register("B");
        // Index 0 is patient A, since stored() lists by id.
        ManagerActivity manager = startRecordScreen(ManagerActivity.class, "message", stored().get(0).getId());
        for (String field : FIELDS) {
            assertEquals(field, "A" + field, ((TextView) manager.findViewById(id("mn_" + form(field)))).getText().toString());
        }
        ((TextView) manager.findViewById(R.id.mn_dateofadmission)).setText("changed");
        manager.findViewById(R.id.btupdate).performClick();
        assertNextStarted(manager, UserActivity.class);
        assertTrue(manager.isFinishing());

        ArrayList<User> users = stored();
        assertRecord(users.get(0), "A", "dateofadmission", "changed");
        // B must be unchanged, which catches an update that ignores the id.
        assertRecord(users.get(1), "B", null, null);
    }

    @Test
    public void deleteRemovesOnlyThatPatient() {
        register("A");
        register("B");
        ManagerActivity manager = startRecordScreen(ManagerActivity.class, "message", stored().get(0).getId());
        manager.findViewById(R.id.btdelete).performClick();
        assertNextStarted(manager, UserActivity.class);

        ArrayList<User> users = stored();
        // Deleting A must leave only B.
        assertEquals(1, users.size());
        assertEquals("Bname", users.get(0).getName());
    }

    /**
     * Checks 18 collapsible sections per screen: each body starts GONE, and its header toggles it
     * to VISIBLE and back. Body ids are section + (n + offset) and header ids are header + n,
     * except that with offset 1 the first header has no number. On RegisterUser, n=1 pairs
     * textviewheader with lay2 and n=3 pairs textviewheader3 with lay4. On ViewPatientData, n=3
     * pairs vh3 with v3.
     */
    private void assertHeadersToggle(Activity screen, String header, String section, int offset) {
        for (int n = 1; n <= 18; n++) {
            View body = screen.findViewById(id(section + (n + offset)));
            View title = screen.findViewById(id(n == 1 && offset == 1 ? header : header + n));
            assertEquals(View.GONE, body.getVisibility());
            title.performClick();
            assertEquals(header + n, View.VISIBLE, body.getVisibility());
            title.performClick();
            assertEquals(View.GONE, body.getVisibility());
        }
    }

    @Test
    public void eachHeaderOpensAndClosesItsOwnSection() {
        assertHeadersToggle(Robolectric.buildActivity(RegisterUser.class).setup().get(), "textviewheader", "lay", 1);
        assertHeadersToggle(Robolectric.buildActivity(ViewPatientData.class).setup().get(), "vh", "v", 0);
        assertHeadersToggle(Robolectric.buildActivity(ManagerActivity.class).setup().get(), "mv", "m", 0);
    }

    @Test
    public void recordScreensWithoutAnIdAndTheUpArrowReturnToTheList() {
        // A record screen opened without an id extra must send the user straight to the list.
        for (Class<? extends AppCompatActivity> screen : new Class[] {ViewPatientData.class, ManagerActivity.class}) {
            AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
            assertNextStarted(activity, UserActivity.class);
        }
        register("A");
        int userId = stored().get(0).getId();
        AppCompatActivity[] screens = {
                Robolectric.buildActivity(RegisterUser.class).setup().get(),
                startRecordScreen(ViewPatientData.class, context.getString(R.string.valuesId), userId),
                startRecordScreen(ManagerActivity.class, "message", userId)
        };
        for (AppCompatActivity activity : screens) {
            // Each screen must show the up arrow, and tapping home must start the list.
            assertNotEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertNextStarted(activity, UserActivity.class);
        }
    }
}
