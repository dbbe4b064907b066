/*
 * Obtains the device OAID through MdidSdkHelper and hands it to MainActivity on the UI thread.
 * initSdk registers this object as the identifier listener, and OnSupport later receives the
 * supplier and posts an OaidUpdateTask that stores the value. Init result codes are only logged.
 */
package app.device;

import android.content.Context;
import android.util.Log;

import app.privacy.OaidUpdateTask;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.vutimes.app.MainActivity;

public class OaidHelper implements IIdentifierListener {
    public OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void OnSupport(boolean supportState, IdSupplier idSupplier) {
        // A null supplier (unsupported device or failed lookup) hands on a null identifier.
        final String oaid = idSupplier == null ? null : idSupplier.getOAID();
        if (this.callback != null) {
            // The callback must be a MainActivity, because any other OaidCallback makes this cast
            // throw ClassCastException. With a null callback the identifier is dropped.
            MainActivity mainActivity = (MainActivity) this.callback;
            mainActivity.runOnUiThread(new OaidUpdateTask(mainActivity, oaid));
        }
    }

    public void initSdk(Context context) {
        // This object is passed as the listener, so the answer arrives in OnSupport. Each
        // recognised result code only writes a log line, with 1008614 logged as the asynchronous
        // case. Any other value is not logged.
        int result = MdidSdkHelper.InitSdk(context, true, this);
        if (result == 1008612) {
            Log.e("arvin=====", "不支持的设备");
        }
        if (result == 1008613) {
            Log.e("arvin=====", "配置文件加载出错");
        }
        if (result == 1008611) {
            Log.e("arvin=====", "不支持的设备厂商");
        }
        if (result == 1008614) {
            Log.e("arvin=====", "接口是异步的，结果会在回调中返回");
        }
        if (result == 1008615) {
            Log.e("arvin=====", "反射调用出错");
        }
    }

    public interface OaidCallback {

    }
}
