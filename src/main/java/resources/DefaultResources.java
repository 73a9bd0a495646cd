package resources;

/** Drawables of the download notification (DownloadWorker). */
public abstract class DefaultResources
{
	public static int notificationIcon = R.drawable.ic_download_notification;
}
