package com.fennetra.what.app.activity;


import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.fennetra.what.app.JobTest;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/** What the film, works, album and comment job tests share: dialogs, lists, the picture picker. */
abstract class CommunityJobTest extends JobTest {



    /** Taps a list row as a user would, then lets what it sends come back. */
    static void tapRow(AdapterView<?> list, int position) {
        // Builds the row fresh, with no view to recycle, and passes the position as the id too.
        // The list's own item listener then fires as it would on a real tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        waitMs(300);
    }

    /** Taps a view inside a list row, as the row's adapter wires it. */
    static void tapInRow(AdapterView<?> list, int position, int id) {
        android.widget.Adapter adapter = list.getAdapter();
        // A list with headers wraps its adapter. The wrapped adapter counts positions without the
        // headers, so 0 is the first data row.
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        View row = adapter.getView(position, null, list);
        row.findViewById(id).performClick();
        waitMs(300);
    }

    /** Taps the view under {@code root} that shows exactly {@code text}. */
    static void tapText(View root, String text) {
        shown(root, text).performClick();
        waitMs(300);
    }

    /** Taps the grid's add cell, opens the gallery from the sheet and takes {@code count} pictures. */
    static void choosePictures(AdapterView<?> grid, int count) throws Exception {
        // The add cell is the grid's last cell, whatever the number of pictures already chosen.
        tapRow(grid, grid.getAdapter().getCount() - 1);
        tapText(dialog().getWindow().getDecorView(), "打开相册(Open Gallery)");
        pickPictures(count);
    }

    /** The picture picker's answer: {@code count} small pictures, as the picker screen hands them back. */
    static void pickPictures(int count) throws Exception {
        List<PhotoInfo> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A real 40×30 JPEG on disk, since the upload reads the file from its path.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photos.add(new PhotoInfo(file.getPath()));
        }
        // deliverSuccess is private and static, so it is reached by reflection and invoked with a
        // null receiver, as the picker would call it on return.
        Method deliver = GalleryFinal.class.getDeclaredMethod("deliverSuccess", List.class);
        deliver.setAccessible(true);
        deliver.invoke(null, photos);
        waitMs(200);
    }
}
