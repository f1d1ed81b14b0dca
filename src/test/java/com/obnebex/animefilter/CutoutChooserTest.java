/*
 * Walks the cutout flow through real activities: the title's cutout button opens the category
 * list, a category row opens the filter grid, and a tapped filter opens the camera. follow takes
 * the next started intent, checks its class and builds that activity from it, so each step runs
 * with the extras the previous screen sent. Online filters are seeded under the database's cutout
 * child, with their pictures under the storage.folder property; offline ones are bundled.
 */
package com.obnebex.animefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.editor.listeners.FilterRepository;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Cutouts button -> categories -> filter grid (bundled or online) -> the cutout camera. */
@RunWith(RobolectricTestRunner.class)
public class CutoutChooserTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /**
     * FilterRepository keeps categories, masks and the selection in static fields, and the
     * database is shared, so both are wiped to keep one test's filters out of the next.
     */
    @Before
    public void reset() {
        FilterRepository.filterCategories.clear();
        FilterRepository.maskList.clear();
        FilterRepository.selectedFilter = null;
        FirebaseDatabase.getInstance().getReference().setValue(null);
        System.setProperty("storage.folder", storage.getRoot().getPath());
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static ImageView thumb(ImageChooser grid, int i) {
        // getChildAt counts laid-out children, which matches the adapter position while the grid
        // is unscrolled.
        return grid.recyclerView.getChildAt(i).findViewById(R.id.imageView);
    }

    private ImageChooser category(int row) {
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        title.findViewById(R.id.cutout_btn).performClick();
        AnimeChooser chooser = follow(title, AnimeChooser.class);
        // Row 0 is the online category and row 1 the offline one.
        chooser.listView.getChildAt(row).performClick();
        return follow(chooser, ImageChooser.class);
    }

    /**
     * Stores one online cutout under cutout/<name>, with temp set to <name>_temporary and templ
     * set to the given thumbnail path.
     */
    private void cutout(String name, String templ) {
        Map<String, Object> filter = new HashMap<>();
        filter.put("name", name);
        filter.put("temp", name + "_temporary");
        filter.put("templ", templ);
        FirebaseDatabase.getInstance().getReference().child("cutout").child(name).setValue(filter);
    }

    @Test
    public void categoriesShowBannerAndTitleAndOpenTheirGrid() {
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup().get();
        title.findViewById(R.id.cutout_btn).performClick();
        AnimeChooser chooser = follow(title, AnimeChooser.class);
        String[] names = {"Online Cutouts", "Offline Cutouts"};
        for (int row = 0; row < 2; row++) {
            View item = chooser.listView.getChildAt(row);
            assertEquals(names[row], ((TextView) item.findViewById(R.id.text)).getText().toString());
            ImageView banner = item.findViewById(R.id.banner);
            // The banner loads asynchronously, so the test waits for it before the click.
            Flow.until(() -> banner.getDrawable() != null);
            item.performClick();
            Intent next = shadowOf(chooser).getNextStartedActivity();
            assertEquals(ImageChooser.class.getName(), next.getComponent().getClassName());
            // The index extra is the row, and firebase is 1 for the online row 0 and 0 for the
            // offline row 1, hence 1 - row.
            assertEquals(row, next.getIntExtra("index", -1));
            assertEquals(1 - row, next.getIntExtra("firebase", 0));
        }
    }

    @Test
    public void offlineFilterTapSelectsItAndOpensTheCamera() {
        ImageChooser grid = category(1);
        // The offline grid shows its 18 bundled filters in two columns, and bundled items hide the
        // download badge.
        assertEquals(2, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(18, grid.recyclerView.getAdapter().getItemCount());
        Flow.until(() -> thumb(grid, 1).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.INVISIBLE, grid.recyclerView.getChildAt(1).findViewById(R.id.download).getVisibility());
        thumb(grid, 1).performClick();
        // Position 1 of the bundled list is Filo; the tap selects it before the camera starts.
        assertEquals("Filo", FilterRepository.selectedFilter.name);
        follow(grid, CameraActivity.class);
    }

    @Test
    public void onlineGridListsTheDatabaseCutouts() throws Exception {
        // Cutout a points at a real 40 by 40 PNG, and b at a file that does not exist.
        File templ = Flow.png(storage.newFile("a.png"), Flow.face(40, 40, Color.WHITE, Color.RED, 5, 5, 30, 30));
        cutout("a", templ.getPath());
        cutout("b", new File(storage.getRoot(), "missing.png").getPath());
        ImageChooser grid = category(0);
        Flow.until(() -> grid.recyclerView.getChildCount() == 2);
        assertEquals(View.INVISIBLE, grid.progressPane.getVisibility());
        // The database fields land in the first category's filter as name, temp and templ.
        PhotoFilter a = FilterRepository.filterCategories.get(0).filters.get(0);
        assertEquals("a", a.name);
        assertEquals("a_temporary", a.temp);
        assertEquals(templ.getPath(), a.templ);
        Flow.until(() -> thumb(grid, 0).getDrawable() instanceof BitmapDrawable);
        // The missing file leaves b's thumbnail on the loading spinner, while a's decodes; online
        // items show the download badge.
        assertTrue(thumb(grid, 1).getDrawable() instanceof CircularProgressDrawable);
        assertEquals(View.VISIBLE, grid.recyclerView.getChildAt(0).findViewById(R.id.download).getVisibility());
    }

    @Test
    public void onlineFilterTapDownloadsItsPicturesAndOpensTheCamera() throws Exception {
        // The tap is expected to fetch cutout/z/z_temporary.png and z_template.png from the
        // storage folder; templ is none, so no thumbnail is needed.
        Flow.png(new File(storage.getRoot(), "cutout/z/z_temporary.png"), Flow.face(60, 80, Color.WHITE, Color.RED, 5, 5, 30, 30));
        Flow.png(new File(storage.getRoot(), "cutout/z/z_template.png"), Flow.face(30, 20, Color.WHITE, Color.RED, 5, 5, 10, 10));
        cutout("z", "none");
        ImageChooser grid = category(0);
        Flow.until(() -> grid.recyclerView.getChildCount() == 1);
        thumb(grid, 0).performClick();
        Flow.until(() -> shadowOf(grid).peekNextStartedActivity() != null);
        PhotoFilter z = FilterRepository.filterCategories.get(0).filters.get(0);
        // The selection is the very filter object held in the category list.
        assertSame(z, FilterRepository.selectedFilter);
        // Heights 80 and 20 prove that each bitmap came from its own file.
        assertEquals(80, z.bitmap_temporary.getHeight());
        assertEquals(20, z.bitmap_template.getHeight());
        assertEquals(View.INVISIBLE, grid.progressPane.getVisibility());
        follow(grid, CameraActivity.class);
    }

    @Test
    public void aFailedDownloadStillTriesTheTemplateAndStaysOnTheGrid() throws Exception {
        // Only the template exists, so the temporary picture fails to load.
        Flow.png(new File(storage.getRoot(), "cutout/y/y_template.png"), Flow.face(30, 20, Color.WHITE, Color.RED, 5, 5, 10, 10));
        cutout("y", "none");
        ImageChooser grid = category(0);
        Flow.until(() -> grid.recyclerView.getChildCount() == 1);
        thumb(grid, 0).performClick();
        Flow.until(() -> "Error downloading filter.".equals(ShadowToast.getTextOfLatestToast()));
        PhotoFilter y = FilterRepository.filterCategories.get(0).filters.get(0);
        // The failure leaves bitmap_temporary null, but the template is still read, and the grid
        // neither selects nor starts anything.
        assertNull(y.bitmap_temporary);
        assertEquals(20, y.bitmap_template.getHeight());
        assertEquals(View.INVISIBLE, grid.progressPane.getVisibility());
        assertNull(FilterRepository.selectedFilter);
        assertNull(shadowOf(grid).getNextStartedActivity());
    }
}
