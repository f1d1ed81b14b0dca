/*
 * Holds static state shared by the listeners and activities: the filter categories and masks, the
 * face result and bitmaps passed from the camera screens to the editors, and the filter picked in
 * the chooser. populateFilters fills the lists with built-in entries and must run before
 * ChooserFirebaseListener adds to category 0. registerDatabaseListeners starts one-time reads of
 * the title and mask nodes.
 */
package app.editor.listeners;

import android.graphics.Bitmap;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.obnebex.animefilter.Mask;
import com.obnebex.animefilter.PhotoFilter;
import com.obnebex.animefilter.R;

import java.util.ArrayList;

public class FilterRepository
{
    /**
     * Category 0 is the online category: it is added empty and ChooserFirebaseListener fills it.
     * Category 1 holds the built-in filters. Calling populateFilters twice gives four categories,
     * and the online one stays at index 0.
     */
    public static ArrayList<Anime> filterCategories = new ArrayList<>();
    /**
     * Masks appended by populateFilters, 25 per call, each with a name and a drawable resource.
     */
    public static ArrayList<Mask> maskList = new ArrayList<>();

    /**
     * Whether the write permission is granted: the editors set it from the permission answer and
     * save only while it is true.
     */
    public static boolean writePermissionGranted = false;

    //Cache for face detection results and cutout for editor
    public static FirebaseVisionFace selectedFaceResult;
    /**
     * Set by Camera1FaceDetectCallback to the ProcessTask1 source bitmap, together with
     * selectedFaceResult.
     */
    public static Bitmap faceBitmap;
    /**
     * Set by CameraFaceMaskCallback to the mirrored crop of the face's bounding box.
     */
    public static Bitmap cutoutBitmap;

    //Filter picked in the chooser before CameraActivity is started.
    public static PhotoFilter selectedFilter;

    public static String pendingLabel;

    /**
     * Appends the built-in content: the empty online category, an offline category of 18 filters,
     * each with a name plus temporary and template drawables, and 25 masks. Nothing is cleared
     * first, so each further call duplicates every entry.
     */
    public static void populateFilters()
    {
	    Anime e = new Anime("Online Cutouts", R.drawable.firebase_banner);
	    filterCategories.add(e);

        Anime f = new Anime("Offline Cutouts", R.drawable.offline_banner);

        f.filters.add(new PhotoFilter("Nezuko",R.drawable.nezuko_temporary,R.drawable.nezuko_template));
        f.filters.add(new PhotoFilter("Filo",R.drawable.filo_temporary,R.drawable.filo_template));
        f.filters.add(new PhotoFilter("Emma",R.drawable.emma1_temporary,R.drawable.emma1_template));
        f.filters.add(new PhotoFilter("Erza",R.drawable.erza_temporary,R.drawable.erza_template));
        f.filters.add(new PhotoFilter("Juzo",R.drawable.juzo_temporary,R.drawable.juzo_template));
        f.filters.add(new PhotoFilter("Rize",R.drawable.rize_temporary,R.drawable.rize_template));
        f.filters.add(new PhotoFilter("Otomachi",R.drawable.otomachi_temporary,R.drawable.otomachi_template));
        f.filters.add(new PhotoFilter("Fate",R.drawable.fate_temporary,R.drawable.fate_template));
        f.filters.add(new PhotoFilter("Charlotte",R.drawable.charlotte_temporary,R.drawable.charlotte_template));
        f.filters.add(new PhotoFilter("ReZero",R.drawable.zero_temporary,R.drawable.zero_template));
        f.filters.add(new PhotoFilter("Kazuto",R.drawable.kazuto_temporary,R.drawable.kazuto_template));
        f.filters.add(new PhotoFilter("Akame",R.drawable.akame_temporary,R.drawable.akame_template));
        f.filters.add(new PhotoFilter("Megumin",R.drawable.megumin_temporary,R.drawable.megumin_template));
        f.filters.add(new PhotoFilter("Kaguya",R.drawable.kaguya_temporary,R.drawable.kaguya_template));
        f.filters.add(new PhotoFilter("Portgas",R.drawable.portgas_temporary,R.drawable.portgas_template));
        f.filters.add(new PhotoFilter("Hirako",R.drawable.hirako_temporary,R.drawable.hirako_template));
        f.filters.add(new PhotoFilter("Death",R.drawable.death_temporary,R.drawable.death_template));
        f.filters.add(new PhotoFilter("Kaori",R.drawable.kaori_temporary,R.drawable.kaori_template));

	    filterCategories.add(f);

        maskList.add(new Mask("Kaguya",R.drawable.kaguya_m));
        maskList.add(new Mask("Eren",R.drawable.titan_m));
        maskList.add(new Mask("Ryuuk",R.drawable.ryuuk_m));
        maskList.add(new Mask("Madara",R.drawable.madara_m));
        maskList.add(new Mask("Rand",R.drawable.rand_m));
        maskList.add(new Mask("Asuna",R.drawable.asuna_m));
        maskList.add(new Mask("Walker",R.drawable.walker_m));
        maskList.add(new Mask("Portgas",R.drawable.portgas_m));
        maskList.add(new Mask("Kaneki",R.drawable.kaneki_m));
        maskList.add(new Mask("Killua",R.drawable.killua_m));
        maskList.add(new Mask("Yotsuba",R.drawable.yotsuba_m));
        maskList.add(new Mask("Mikasa",R.drawable.mikasa_m));
        maskList.add(new Mask("Nino",R.drawable.nino_m));
        maskList.add(new Mask("Zora",R.drawable.zora_m));
        maskList.add(new Mask("Lucy",R.drawable.lucy_m));
        maskList.add(new Mask("Saitama",R.drawable.saitama_m));
        maskList.add(new Mask("Rem",R.drawable.rem_m));
        maskList.add(new Mask("02",R.drawable.darling_m));
        maskList.add(new Mask("Inori",R.drawable.yuzuriha_m));
        maskList.add(new Mask("Lyon",R.drawable.lyon_m));
        maskList.add(new Mask("Happy",R.drawable.happy_m));
        maskList.add(new Mask("Erza",R.drawable.erza_m));
        maskList.add(new Mask("Meliodas",R.drawable.meliodas_m));
        maskList.add(new Mask("Itachi",R.drawable.itachi_m));
        maskList.add(new Mask("Yui",R.drawable.yui_m));
    }

    /**
     * addListenerForSingleValueEvent reads each node once, here the title and mask children of the
     * database root, and then stops listening. Later changes on the server do not reach these
     * loaders.
     */
    public static void registerDatabaseListeners()
    {
        FirebaseDatabase database = FirebaseDatabase.getInstance();

        database.getReference().child("title").addListenerForSingleValueEvent(new StringValueLoader());
        database.getReference().child("mask").addListenerForSingleValueEvent(new MaskListLoader());
    }
}
