/*
 * Reads the JSON array of top-level rows from the asset named by Config.DataJSON once, in the
 * constructor, and builds Model objects only when asked. getRow turns one entry into a Model tree
 * by recursing through ListRow and ListCell, so each child gets its enclosing Model as Parent,
 * while the caller supplies the parent for a top-level row.
 */
package com.SDTCOStyle.Layers;

import android.content.Context;

import ir.telnenia.emamzaman.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ساختار برنامه را از فايل assets/data.json مي خواند
 */
public class Parser {

	/**
	 * Stays an empty array if loading fails, so getCountRows then returns 0.
	 */
	private JSONArray rows = new JSONArray();

	public Parser(Context context) {
		try (InputStream in = context.getAssets().open(Config.DataJSON)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			// Decoded as UTF-8 so non-ASCII text survives.
			rows = new JSONArray(out.toString("UTF-8"));
		} catch (IOException e) {
			// Failures are only logged, and the parser stays usable with no rows.
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public int getCountRows() {
		return rows.length();
	}

	/**
	 * Throws JSONException when i is out of range or the entry is not an object.
	 */
	public Model getRow(int i, Model parent) throws JSONException {
		return getRow(rows.getJSONObject(i), parent);
	}

	private Model getRow(JSONObject row, Model parent) throws JSONException {
		Model m = new Model();
		m.Parent = parent;
		// optString yields "" for a missing key, which is why omitted fields read as empty strings
		// rather than null.
		m.Text = row.optString("Text");
		m.BackGroundImage = row.optString("BackGroundImage");
		// A missing eType means none, but a name not in eventType makes valueOf throw
		// IllegalArgumentException.
		m.eType = Model.eventType.valueOf(row.optString("eType", "none"));
		addRows(row.optJSONArray("ListRow"), m.e.ListRow, m);
		addRows(row.optJSONArray("ListCell"), m.e.ListCell, m);
		JSONArray page = row.optJSONArray("Page");
		// The null check skips rows that have no Page array.
		for (int i = 0; page != null && i < page.length(); i++) {
			JSONObject p = page.getJSONObject(i);
			// CanShare is false when absent.
			m.e.Page.add(new Parag(p.optString("Text"), p.optString("Image"), p.optBoolean("CanShare")));
		}
		m.e.URL = row.optString("URL");
		m.e.MediaType = row.optString("MediaType");
		m.e.ConfirmTitle = row.optString("ConfirmTitle");
		m.e.ConfirmText = row.optString("ConfirmText");
		return m;
	}

	/**
	 * Recursion depth follows the JSON nesting, and a null array adds nothing.
	 */
	private void addRows(JSONArray array, List<Model> list, Model parent) throws JSONException {
		for (int i = 0; array != null && i < array.length(); i++)
			list.add(getRow(array.getJSONObject(i), parent));
	}
}
