package ir.telnenia.emamzaman;

public class textRowType
{
	public String Text;
	public String Image;

	public textRowType(String _Text, String _Image)
	{
		Text = _Text;
		Image = _Image;
	}
	public String toString(){ return Text; }
}
