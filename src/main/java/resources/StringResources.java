package resources;

/** Strings of the download notification (DownloadWorker). */
public abstract class StringResources
{
	public static int notificationTitle = R.string.notification_title;
	public static int notificationChannelDescription = R.string.notification_channel_description;
	public static int notificationChannelId = R.string.download_notification_channel_id;
	public static int downloadFileName = R.string.download_file_name;
	public static int downloadInProgress = R.string.download_in_progress;
	public static int cancelDownload = R.string.cancel_download;
}
