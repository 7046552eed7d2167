package com.SDTCOStyle.Layers;

import java.util.ArrayList;
import java.util.List;

/**
 * يک سطر برنامه: متن، رنگ يا آيکن، نوع رويداد و داده هاي آن رويداد
 */
public class Model {

	public enum eventType {
		none, exit, openUrl, showConfirm, showForm, showList, cell, MediaOnline
	}

	public String Text = "";
	public String BackGroundImage = "";
	public eventType eType = eventType.none;
	public Event e = new Event();
	public Model Parent;

	public static class Event {
		public List<Model> ListRow = new ArrayList<Model>();
		public List<Model> ListCell = new ArrayList<Model>();
		public List<Parag> Page = new ArrayList<Parag>();
		public String URL = "";
		public String MediaType = "";
		public String ConfirmTitle = "";
		public String ConfirmText = "";
	}
}
