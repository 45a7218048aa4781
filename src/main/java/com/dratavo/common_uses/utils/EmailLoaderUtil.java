/*
 * Loads contact email rows through a CursorLoader, turns the finished cursor into Contact objects,
 * and backs an autocomplete adapter that filters them by name or address and highlights the typed
 * text. onCreateLoader and onLoadFinished form the loader pair: the first queries the contacts
 * Email table for the PROJECTION columns, and the second reads those columns by name and closes
 * the cursor. ContactAdapter keeps the full list, and its filter stores the last constraint in
 * enteredText so that getView can pass it to highlight for every row shown.
 */
package com.dratavo.common_uses.utils;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.dratavo.common_uses.R;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EmailLoaderUtil {

    /**
     * Column names of the contacts Email data table, where data1 holds the address; the index
     * constants below point into this array.
     */
    private static final String[] PROJECTION = {"_id", "data1", "display_name", "photo_uri"};
    private static final int ADDRESS_INDEX = 1;
    private static final int PHOTO_URI_INDEX = 3;
    private static final int NAME_INDEX = 2;

    public static Loader onCreateLoader(Context context) {
        // No selection, arguments or sort order, so every email row comes back in the provider's
        // default order.
        return new CursorLoader(context,
                ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, null, null, null);
    }

    /**
     * Each row becomes one Contact with a null phone number. An exception, including a null
     * cursor, stops the read but keeps the contacts added so far. The cursor is closed in every
     * case, so callers must not reuse it.
     */
    public static List<Contact> onLoadFinished(Cursor cursor) {
        List<Contact> list = new ArrayList<>();
        try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String address = cursor.getString(cursor.getColumnIndex(PROJECTION[ADDRESS_INDEX]));
                    String name = cursor.getString(cursor.getColumnIndex(PROJECTION[NAME_INDEX]));
                    String photoUri = cursor.getString(cursor.getColumnIndex(PROJECTION[PHOTO_URI_INDEX]));
                    list.add(new Contact(address, name, photoUri, null));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Example: "jose" against "José Ruiz" normalizes the text to "jose ruiz", matches at 0 and
     * highlights 0..4 of the original. Indices found in the normalized text are applied to the
     * original text, and Math.min clamps them to its length.
     */
    public static CharSequence highlight(String search, String originalText) {
        // ignore case and accents
        // the same thing should have been done for the search text
        String normalizedText = Normalizer.normalize(originalText, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase(Locale.ENGLISH);

        int start = normalizedText.indexOf(search.toLowerCase(Locale.ENGLISH));
        if (start < 0) {
            // not found, nothing to to
            return originalText;
        } else {
            // highlight each appearance in the original text
            // while searching in normalized text
            Spannable highlighted = new SpannableString(originalText);
            while (start >= 0) {
                int spanStart = Math.min(start, originalText.length());
                int spanEnd = Math.min(start + search.length(), originalText.length());

                highlighted.setSpan(new BackgroundColorSpan(0xffffecb3), spanStart, spanEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The next search starts where the previous match ended, so matches never overlap.
                start = normalizedText.indexOf(search.toLowerCase(Locale.ENGLISH), spanEnd);
            }

            return highlighted;
        }
    }

    /**
     * Plain holder; the adapter shows phoneNumber when it is non-empty and email otherwise.
     */
    public static class Contact {
        public String email;
        public String name;
        public String photoUri;
        public String phoneNumber;

        public Contact(String email, String name, String photoUri, String phoneNumber) {
            this.email = email;
            this.name = name;
            this.photoUri = photoUri;
            this.phoneNumber = phoneNumber;
        }
    }

    public static class ContactAdapter extends ArrayAdapter<Contact> {

        /**
         * Unfiltered source list; the adapter's own items hold only the current matches.
         */
        private List<EmailLoaderUtil.Contact> all;
        /**
         * Last non-null constraint, written in performFiltering, which Filter runs on a worker
         * thread, and read by getView to highlight the rows.
         */
        private String enteredText = "";
        private Filter mFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                EmailLoaderUtil.Contact contact = (EmailLoaderUtil.Contact) resultValue;
                if (TextUtils.isEmpty(contact.email)) {
                    return contact.phoneNumber;
                } else {
                    return contact.email;
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    enteredText = constraint.toString();
                    ArrayList<EmailLoaderUtil.Contact> suggestions = new ArrayList<>();
                    for (EmailLoaderUtil.Contact contact : all) {
                        String email = TextUtils.isEmpty(contact.phoneNumber) ? contact.email : contact.phoneNumber;
                        if ((contact.name.toLowerCase().contains(constraint.toString().toLowerCase()))
                                || (email.toLowerCase().contains(constraint.toString().toLowerCase()))) {
                            suggestions.add(contact);
                        }
                    }

                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clearing first means that zero matches leave the dropdown empty rather than
                // stale.
                clear();
                if (results != null && results.count > 0) {
                    addAll((ArrayList<EmailLoaderUtil.Contact>) results.values);
                }
                notifyDataSetChanged();
            }
        };

        /**
         * Starts with no items; rows appear only after the filter publishes matches taken from
         * all.
         */
        public ContactAdapter(Context context, int resource, List<EmailLoaderUtil.Contact> all) {
            super(context, resource);
            this.all = all;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            if (convertView == null) {
                // Inflated without a parent, so layout params declared on the row's root are not
                // applied.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.contact_item, null);
            }
            Contact contact = getItem(position);
            ImageView photo = (ImageView) convertView.findViewById(R.id.photo);
            // A null photoUri shows the default avatar. Otherwise the image is decoded on the
            // calling thread and rounded with a corner radius of half its larger side, for example
            // 96 for a 192×160 bitmap. An IOException leaves the image view as it was.
            if (contact != null && contact.photoUri == null) {
                photo.setImageResource(R.drawable.empty_avatar);
            } else {
                Resources res = getContext().getResources();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                            getContext().getContentResolver(), Uri.parse(contact.photoUri));
                    if (bitmap != null) {
                        RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(res, bitmap);
                        roundDrawable.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2.0f);
                        photo.setImageDrawable(roundDrawable);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            ((TextView) convertView.findViewById(R.id.name))
                    .setText(highlight(enteredText, contact.name));
            TextView email = (TextView) convertView.findViewById(R.id.email);
            // Same choice as in filtering: the phone number when present, else the email.
            if (TextUtils.isEmpty(contact.phoneNumber)) {
                email.setText(highlight(enteredText, contact.email));
            } else {
                email.setText(highlight(enteredText, contact.phoneNumber));
            }

            return convertView;
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return mFilter;
        }
    }

}
