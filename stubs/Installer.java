// Stand-in for the installer that the update server hands out: it only records that it was started.
public class Installer
{
	public static void main(String[] args) throws Exception
	{
		new java.io.File("installed.txt").createNewFile();
	}
}
