/*
 * Backs the patient ListView: each row is a TextView inflated from user_row, or a recycled one
 * handed back by the list, showing the name of the User at that position. The item id is that
 * User's database id, not the position.
 */
package com.norlemex.patientmedicalrecorddiaryfree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The patient list's rows: row N shows the name of item N of the list it was given.
 */
public class ListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<User> users;

    public ListAdapter(Context context, ArrayList<User> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return users.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text is replaced. The casts rely on user_row's
        // root view being a TextView.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = (TextView) LayoutInflater.from(context).inflate(R.layout.user_row, parent, false);
        }
        row.setText(users.get(position).getName());
        return row;
    }
}
