/*
 * Gets an OAID from the MSA service app: it checks that the package is installed, starts one of
 * its services, binds to its ID service and waits up to two seconds for a binder to appear in a
 * one-slot queue shared with its connection. The binder is wrapped in MsaIdService to read the ID,
 * and each failure path passes null to the callback.
 */
package cj.mobile.jt.common.oaid.helper;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cj.mobile.jt.common.utils.OaidResultHandler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class MsaIdHelper {
    public final String msaPackage;
    public volatile boolean bound;
    public final LinkedBlockingQueue binderQueue;
    public final MsaServiceConnection connection;
    public final Context context;
    public MsaIdHelper(Context context) {
        msaPackage = "com.mdid.msa";
        bound = false;
        binderQueue = new LinkedBlockingQueue(1);
        connection = new MsaServiceConnection(this);
        this.context = context;
    }

    public final void requestOaid(OaidCallback callback) {
        String oaid;
        try {
            // A missing package throws NameNotFoundException, so the callback gets null before any
            // intent is sent.
            context.getPackageManager().getPackageInfo(msaPackage, 0);
        } catch (Exception e) {
            oaid = null;
            e.printStackTrace();
            if (callback != null) {
                ((OaidResultHandler) callback).onResult(oaid);
            }
            return;
        }


                String packageName = context.getPackageName();
                Intent intent = new Intent();
                intent.setClassName(msaPackage, "com.mdid.msa.service.MsaKlService");
                intent.setAction("com.bun.msa.action.start.service");
                intent.putExtra("com.bun.msa.param.pkgname", packageName);
                try {
                    intent.putExtra("com.bun.msa.param.runinset", true);
                    // Failures starting this service are printed and ignored; binding still goes
                    // ahead.
                    context.startService(intent);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
        Intent bindServiceIntent = new Intent();
                bindServiceIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
                bindServiceIntent.setAction("com.bun.msa.action.bindto.service");
                bindServiceIntent.putExtra("com.bun.msa.param.pkgname", packageName);
                boolean bindResult;
                try {
                    // bound mirrors the bind result so unbind knows whether to release; if
                    // bindService throws, bound keeps its earlier value and no unbind follows.
                    bindResult = bound = context.bindService(bindServiceIntent, connection, Context.BIND_AUTO_CREATE);
                } catch (Throwable t) {
                    t.printStackTrace();
                    oaid = null;
                    if (callback != null) {
                        ((OaidResultHandler) callback).onResult(oaid);
                    }
                    return;
                }
                if (bindResult) {
                    try {
                        // Waits at most 2000 ms; a timeout returns null and gives a null OAID.
                        IBinder msaService = (IBinder) binderQueue.poll(2000L, TimeUnit.MILLISECONDS);
                        cj.mobile.jt.common.oaid.interfaces.MsaIdService msaIdService;
                        if (msaService != null) {
                            msaIdService = new cj.mobile.jt.common.oaid.interfaces.MsaIdService(msaService);
                            oaid = msaIdService.getOaid();
                            // release is skipped if getOaid throws; the handler below then reports
                            // null.
                            msaIdService.release();
                        } else {
                            oaid = null;
                        }
                        if (callback != null) {
                            ((OaidResultHandler) callback).onResult(oaid);
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag cleared by the wait so callers can still see
                        // it.
                        Thread.currentThread().interrupt();
                        oaid = null;
                        if (callback != null) {
                            ((OaidResultHandler) callback).onResult(oaid);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                        oaid = null;
                        // Any other failure, including one from wrapping or reading the binder,
                        // reports null.
                        if (callback != null) {
                            ((OaidResultHandler) callback).onResult(oaid);
                        }
                    } finally {
                        // Runs for every outcome once the bind succeeded, releasing the binding
                        // before returning.
                        unbind();
                    }
                } else {
                    // A refused bind leaves bound false, so there is nothing to release.
                    oaid = null;
                    if (callback != null) {
                        ((OaidResultHandler) callback).onResult(oaid);
                    }
                }

    }
    public final void unbind() {
        // Skips when not bound; bound is cleared only if unbindService succeeds, and a failure is
        // only printed.
        if (bound && context != null) {
            try {
                context.unbindService(connection);
                bound = false;
                return;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return;
    }
}
