/*
 * Holds one battery animation choice as observable fields, so bound layouts refresh when a value
 * is set. It is built either from a bundled icon resource or from a GIF URL with a local path and
 * a download flag.
 */
package com.normelia.battery.clear.data;

import androidx.databinding.ObservableField;

import java.io.Serializable;

public class BatteryAnimation implements Serializable{

    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Boolean> select = new ObservableField<>(false);
    public ObservableField<String> gifUrl = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<Boolean> local = new ObservableField<>(false);
    public ObservableField<String> localPath = new ObservableField<>();
    public ObservableField<Boolean> downloadStatus = new ObservableField<>(false);

    /**
     * Starts at 99, which the settings binding treats as finished, so the progress text stays
     * hidden until a lower value is set.
     */
    public ObservableField<Integer> progress = new ObservableField<>(99);

    public BatteryAnimation() {
    }

    public BatteryAnimation(Integer icon, boolean local) {
        this.icon.set(icon);
        this.local.set(local);
    }

    public BatteryAnimation(String gifUrl,boolean local,String localPath, boolean downloadStatus) {
        this.gifUrl.set(gifUrl);
        this.local.set(local);
        this.localPath.set(localPath);
        this.downloadStatus.set(downloadStatus);
    }
}
