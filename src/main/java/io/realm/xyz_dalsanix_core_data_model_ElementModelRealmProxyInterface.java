/*
 * Declares get and set pairs for one playable element: titles, type, timing, 3D range, queueing,
 * sync, looping, voice groups, volume, location and its media. Unlike the echo and collection
 * records, media here is a single MediaModel, not a list. The parent echo is referenced only by
 * the echo_id string.
 */
package io.realm;

import xyz.dalsanix.core.data.model.LocModel;
import xyz.dalsanix.core.data.model.MediaModel;

/**
 * Realm accessors for an element's playback settings, 3D audio range, queueing and media.
 */
public interface xyz_dalsanix_core_data_model_ElementModelRealmProxyInterface {
    public RealmList realmGet$title();
    public void realmSet$title(RealmList value);
    public RealmList realmGet$description();
    public void realmSet$description(RealmList value);
    /**
     * type is a free String, and nothing here restricts it.
     */
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$pub_status();
    public void realmSet$pub_status(String value);
    /**
     * tempo is a primitive float that reads as 0.0 when unset.
     */
    public float realmGet$tempo();
    public void realmSet$tempo(float value);
    /**
     * The min and max distances are independent floats, and nothing here requires min to be at
     * most max.
     */
    public float realmGet$threed_min_dist();
    public void realmSet$threed_min_dist(float value);
    public float realmGet$threed_max_dist();
    public void realmSet$threed_max_dist(float value);
    /**
     * The rolloff is named by a String, not by a number or enum.
     */
    public String realmGet$threed_rolloff();
    public void realmSet$threed_rolloff(String value);
    /**
     * The fade times are floats in milliseconds, as the names say.
     */
    public float realmGet$fade_in_ms();
    public void realmSet$fade_in_ms(float value);
    public float realmGet$fade_out_ms();
    public void realmSet$fade_out_ms(float value);
    /**
     * play_complete, dequeue_on_detrigger, spatialization and threed are primitive booleans, so
     * unset reads as false.
     */
    public boolean realmGet$play_complete();
    public void realmSet$play_complete(boolean value);
    public boolean realmGet$dequeue_on_detrigger();
    public void realmSet$dequeue_on_detrigger(boolean value);
    public boolean realmGet$spatialization();
    public void realmSet$spatialization(boolean value);
    public boolean realmGet$threed();
    public void realmSet$threed(boolean value);
    /**
     * The queue, priority and sync group are ints that default to 0.
     */
    public int realmGet$queue();
    public void realmSet$queue(int value);
    public int realmGet$queue_priority();
    public void realmSet$queue_priority(int value);
    public int realmGet$sync_group();
    public void realmSet$sync_group(int value);
    /**
     * sync_beats is a float, so fractional beat counts can be stored.
     */
    public float realmGet$sync_beats();
    public void realmSet$sync_beats(float value);
    /**
     * play_once and play_loop are separate booleans, and nothing here stops both being true.
     */
    public boolean realmGet$play_once();
    public void realmSet$play_once(boolean value);
    public boolean realmGet$play_loop();
    public void realmSet$play_loop(boolean value);
    /**
     * voice_groups is a raw RealmList, so its element type isn't checked here.
     */
    public RealmList realmGet$voice_groups();
    public void realmSet$voice_groups(RealmList value);
    /**
     * max_volume is a float with no range enforced here; unset reads as 0.
     */
    public float realmGet$max_volume();
    public void realmSet$max_volume(float value);
    public LocModel realmGet$loc();
    public void realmSet$loc(LocModel value);
    public String realmGet$owner();
    public void realmSet$owner(String value);
    /**
     * A single media object, null when unset.
     */
    public MediaModel realmGet$media();
    public void realmSet$media(MediaModel value);
    public String realmGet$creation_date();
    public void realmSet$creation_date(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public String realmGet$echo_id();
    public void realmSet$echo_id(String value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    /**
     * pre_mongified_id reads as 0 when unset, like the same field on echoes and collections.
     */
    public int realmGet$pre_mongified_id();
    public void realmSet$pre_mongified_id(int value);

    long realmGet$sizeBytes();

    void realmSet$sizeBytes(long sizeBytes);

    /**
     * notificationAction is a free String with no fixed values here.
     */
    String realmGet$notificationAction();
    void realmSet$notificationAction(String action);

    /**
     * resume is a boxed Boolean, so it has a null state apart from true and false.
     */
    Boolean realmGet$resume();
    void realmSet$resume(Boolean resume);

    /**
     * The download flag and size are local state kept beside the server fields.
     */
    boolean realmGet$isDownloaded();

    void realmSet$isDownloaded(boolean isDownloaded);
}
