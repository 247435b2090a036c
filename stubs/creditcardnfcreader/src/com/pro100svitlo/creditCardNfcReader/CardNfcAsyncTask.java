// Stand-in for creditCardNfcReader (com.github.pro100svitlo:creditCardNfcReader, published on JCenter/JitPack only,
// not served by any registry here): reads the number and expiry date of a contactless bank card held to the phone
// (EMV over IsoDep: SELECT PPSE, SELECT AID, GET PROCESSING OPTIONS, READ RECORD) and reports each step to the
// activity's CardNfcInterface on the main thread.
package com.pro100svitlo.creditCardNfcReader;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a contactless card's number and expiry date on a background thread and reports the outcome
 * to the activity's CardNfcInterface on the main looper. The constructor starts the work: if the
 * intent carries a tag that gives an IsoDep, it calls startNfcReadCard and starts the read;
 * otherwise no callback fires and both getters return null. readCard selects each application
 * listed in the PPSE answer, sends GET PROCESSING OPTIONS with zero-filled PDOL data, then reads
 * the records that the AFL names until takeCardData finds tag 5A or 57. Once the connection is
 * closed, one outcome callback runs, followed by finishNfcReadCard. A 6283 status word ends the
 * read as a locked card.
 */
public class CardNfcAsyncTask {
    public interface CardNfcInterface {
        void startNfcReadCard();

        void cardIsReadyToRead();

        void doNotMoveCardSoFast();

        void unknownEmvCard();

        void cardWithLockedNfc();

        void finishNfcReadCard();
    }

    public static class Builder {
        private final CardNfcInterface callbacks;
        private final Intent intent;
        private final boolean intentFromCreate;

        public Builder(Object activity, Intent intent, boolean intentFromCreate) {
            this.callbacks = (CardNfcInterface) activity;
            this.intent = intent;
            this.intentFromCreate = intentFromCreate;
        }

        public CardNfcAsyncTask build() {
            return new CardNfcAsyncTask(this);
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final CardNfcInterface callbacks;
    private volatile String cardNumber;
    private volatile String cardExpireDate;

    private CardNfcAsyncTask(Builder builder) {
        this.callbacks = builder.callbacks;
        Tag tag = builder.intent == null ? null : builder.intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        IsoDep isoDep = tag == null ? null : IsoDep.get(tag);
        if (isoDep == null) {
            return;
        }
        callbacks.startNfcReadCard();
        new Thread(() -> read(isoDep)).start();
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardExpireDate() {
        return cardExpireDate;
    }

    private void read(IsoDep isoDep) {
        Runnable outcome;
        try {
            isoDep.connect();
            outcome = readCard(isoDep) ? callbacks::cardIsReadyToRead : callbacks::unknownEmvCard;
        } catch (TagLostException e) {
            outcome = callbacks::doNotMoveCardSoFast;
        } catch (LockedException e) {
            outcome = callbacks::cardWithLockedNfc;
        } catch (IOException e) {
            outcome = callbacks::unknownEmvCard;
        } finally {
            try {
                isoDep.close();
            } catch (IOException ignored) {
                // the card is gone already
            }
        }
        Runnable report = outcome;
        main.post(() -> {
            report.run();
            callbacks.finishNfcReadCard();
        });
    }

    private boolean readCard(IsoDep isoDep) throws IOException {
        byte[] ppse = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);
        byte[] answer = transceive(isoDep, apdu(0x00, 0xA4, 0x04, 0x00, ppse));
        for (byte[] aid : findAll(answer, 0x4F)) {
            byte[] selected = transceive(isoDep, apdu(0x00, 0xA4, 0x04, 0x00, aid));
            if (!ok(selected)) {
                continue;
            }
            byte[] pdol = find(selected, 0x9F38);
            byte[] gpo = transceive(isoDep, apdu(0x80, 0xA8, 0x00, 0x00, commandTemplate(pdol)));
            if (!ok(gpo)) {
                continue;
            }
            if (takeCardData(gpo)) {
                return true;
            }
            byte[] afl = find(gpo, 0x94);
            if (afl == null && (gpo[0] & 0xFF) == 0x80 && gpo.length > 4) {
                afl = java.util.Arrays.copyOfRange(gpo, 4, gpo.length - 2); // format 1: AIP (2 bytes) then AFL
            }
            for (int i = 0; afl != null && i + 3 < afl.length; i += 4) {
                int sfi = (afl[i] & 0xFF) >> 3;
                for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                    byte[] data = transceive(isoDep, new byte[]{0x00, (byte) 0xB2, (byte) record, (byte) ((sfi << 3) | 4), 0x00});
                    if (ok(data) && takeCardData(data)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Takes the number and expiry date from tags 5A/5F24, or else from the track 2 equivalent (57). */
    private boolean takeCardData(byte[] data) {
        byte[] pan = find(data, 0x5A);
        byte[] expiry = find(data, 0x5F24);
        if (pan != null) {
            cardNumber = hex(pan).replace("F", "");
            cardExpireDate = expiry == null ? null : hex(expiry).substring(2, 4) + "/" + hex(expiry).substring(0, 2);
            return true;
        }
        byte[] track2 = find(data, 0x57);
        if (track2 != null) {
            String t = hex(track2);
            int d = t.indexOf('D');
            if (d > 0 && t.length() >= d + 5) {
                cardNumber = t.substring(0, d);
                cardExpireDate = t.substring(d + 3, d + 5) + "/" + t.substring(d + 1, d + 3);
                return true;
            }
        }
        return false;
    }

    /** GET PROCESSING OPTIONS data: tag 83 with zeros for every PDOL entry. */
    private static byte[] commandTemplate(byte[] pdol) {
        int length = 0;
        for (int i = 0; pdol != null && i < pdol.length; ) {
            i += (pdol[i] & 0x1F) == 0x1F ? 2 : 1;
            if (i < pdol.length) {
                length += pdol[i++] & 0xFF;
            }
        }
        byte[] data = new byte[length + 2];
        data[0] = (byte) 0x83;
        data[1] = (byte) length;
        return data;
    }

    private static byte[] transceive(IsoDep isoDep, byte[] command) throws IOException {
        byte[] answer = isoDep.transceive(command);
        if (answer.length >= 2 && (answer[answer.length - 2] & 0xFF) == 0x62 && (answer[answer.length - 1] & 0xFF) == 0x83) {
            throw new LockedException();
        }
        return answer;
    }

    private static boolean ok(byte[] answer) {
        return answer != null && answer.length >= 2
                && (answer[answer.length - 2] & 0xFF) == 0x90 && answer[answer.length - 1] == 0x00;
    }

    private static byte[] apdu(int cla, int ins, int p1, int p2, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cla);
        out.write(ins);
        out.write(p1);
        out.write(p2);
        out.write(data.length);
        out.write(data, 0, data.length);
        out.write(0x00);
        return out.toByteArray();
    }

    private static byte[] find(byte[] data, int wanted) {
        List<byte[]> all = findAll(data, wanted);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Walks BER-TLV data (status word excluded), descending into constructed tags. */
    private static List<byte[]> findAll(byte[] data, int wanted) {
        List<byte[]> found = new ArrayList<>();
        walk(data, 0, data == null ? 0 : data.length - 2, wanted, found);
        return found;
    }

    private static void walk(byte[] data, int from, int to, int wanted, List<byte[]> found) {
        int i = from;
        while (i < to) {
            if (data[i] == 0x00 || (data[i] & 0xFF) == 0xFF) {
                i++;
                continue;
            }
            boolean constructed = (data[i] & 0x20) != 0;
            int tag = data[i++] & 0xFF;
            if ((tag & 0x1F) == 0x1F && i < to) {
                tag = (tag << 8) | (data[i++] & 0xFF);
            }
            if (i >= to) {
                return;
            }
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int bytes = length & 0x7F;
                length = 0;
                for (int k = 0; k < bytes && i < to; k++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            }
            int end = Math.min(i + length, to);
            if (tag == wanted) {
                found.add(java.util.Arrays.copyOfRange(data, i, end));
            } else if (constructed) {
                walk(data, i, end, wanted, found);
            }
            i = end;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02X", b));
        }
        return text.toString();
    }

    /** The card answered 6283: its payment application is blocked. */
    private static final class LockedException extends IOException {
    }
}
