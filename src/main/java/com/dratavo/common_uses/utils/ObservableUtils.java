package com.dratavo.common_uses.utils;

import android.content.Context;

import com.dratavo.common_uses.R;
import com.dratavo.common_uses.utils.cloud_items.AdapterItem;
import com.dratavo.common_uses.utils.cloud_items.CloudItem;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A class which helps to create extension methods for {@link ObservableTransformer}
 */
public class ObservableUtils {
    /**
     * The method that returns object of type {@link ObservableTransformer} that is used
     * to perform asynchronous tasks
     * It allows to wrap all tasks in one place to simplify future changes
     *
     * @param <T> type of the item which is going to be returned by the method
     * @return object of type {@link ObservableTransformer}
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The method sorts the items so that folders come before files
     *
     * @return object of type {@link ObservableTransformer}
     */
    public static ObservableTransformer<List<CloudItem>, List<CloudItem>> sortItems() {
        // A stable sort with folders first; order is kept within the folders and within the files.
        return observable -> observable.flatMap(Observable::fromIterable)
                .toSortedList((o1, o2) -> Boolean.compare(o2.isDir(), o1.isDir()))
                .toObservable();
    }

    /**
     * The method that adds an appropriate heading between files and folders
     *
     * @return object of type {@link ObservableTransformer}
     */
    public static ObservableTransformer<List<CloudItem>, List<AdapterItem>> transformItems(final Context context) {
        return observable -> observable.map(cloudItems -> {
            List<AdapterItem> items = new ArrayList<>();
            if (cloudItems.size() == 0) {
                return items;
            }

            // The first header depends on the first item, which relies on the sortItems order.
            if (cloudItems.get(0).isDir()) {
                items.add(new AdapterItem(context.getString(R.string.list_item_header_folders)));
            }
            if (cloudItems.get(0).isFile()) {
                items.add(new AdapterItem(context.getString(R.string.list_item_header_files)));
            }

            for (int i = 0; i < cloudItems.size(); i++) {
                items.add(new AdapterItem(cloudItems.get(i)));
                // A files header goes in once, at the change from folders to files.
                if (i < cloudItems.size() - 1 && cloudItems.get(i + 1).isFile() && cloudItems.get(i).isDir()) {
                    items.add(new AdapterItem(context.getString(R.string.list_item_header_files)));
                }
            }

            return items;
        });
    }

    /**
     * The method that removes all elements except images from the list
     *
     * @return object of type {@link ObservableTransformer}
     */
    public static ObservableTransformer<List<CloudItem>, List<CloudItem>> removeNonImageItems() {
        return observable -> observable.map(cloudItems -> {
            List<CloudItem> items = new ArrayList<>();
            for (CloudItem cloudItem : cloudItems) {
                // Folders are always kept so the user can still navigate; files pass only for
                // these MIME types. getType must not be null for a file.
                if (cloudItem.isDir()
                    || cloudItem.getType().equals("image/jpeg")
                    || cloudItem.getType().equals("image/png")
                    || cloudItem.getType().equals("image/pjpeg")
                    || cloudItem.getType().equals("image/bmp")){
                    items.add(cloudItem);
                }
            }
            return items;
        });
    }
}
