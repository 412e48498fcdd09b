/*
 * Stand-in for the payment SDK's PayActivity (com.atom.mpsdklibrary), which no package registry
 * serves. It is a billing stand-in: it takes no payment and always answers unpaid.
 */
package com.atom.mpsdklibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started with startActivityForResult and the payment extras (merchantId, amt, txnid, date,
 * discriminator, clientcode, ...). It finishes at once with the answer in the shape the caller
 * reads: a "status" text plus parallel "responseKeyArray" / "responseValueArray" string arrays.
 * The status is never "Transaction Successful!", so no package upgrade follows.
 */
public class PayActivity extends Activity {

    private static final String STATUS_UNPAID = "Transaction Failed!";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String[] keys = {"f_code", "desc", "amt", "mer_txn", "date", "discriminator", "clientcode"};
        String[] values = {
                "F",
                "No payment was made (payment stand-in)",
                request.getStringExtra("amt"),
                request.getStringExtra("txnid"),
                request.getStringExtra("date"),
                request.getStringExtra("discriminator"),
                request.getStringExtra("clientcode")
        };
        Intent answer = new Intent();
        answer.putExtra("status", STATUS_UNPAID);
        answer.putExtra("responseKeyArray", keys);
        answer.putExtra("responseValueArray", values);
        setResult(RESULT_OK, answer);
        finish();
    }
}
