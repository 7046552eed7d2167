/*
 * Holds one page paragraph's text, image and share flag; toString returns only the text.
 */
package com.SDTCOStyle.Layers;

public class Parag
{
	public String Text;
	public String Image;
	public boolean CanShare;

	public Parag(String _Text, String _Image, boolean _CanShare)
	{
		Text = _Text;
		Image = _Image;
		CanShare = _CanShare;
	}
	public String toString(){ return Text; }
}
