/*
 * Stand-in for the bank's API server, written from the app's callers (AuthApi, LoginRepository,
 * the login, confirm, forgot-password and change-password screens): captcha with an RSA public
 * key, login with the credentials encrypted under that key, SMS confirmation and the session
 * token, password recovery in four steps, password change, logout and the login records.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

final class AuthRoutes {

    /** What a captcha token stands for: its key pair, the captcha text and how far the flow got. */
    private static final class Flow {
        final KeyPair keys;
        final String text;
        int step;

        Flow(KeyPair keys, String text) {
            this.keys = keys;
            this.text = text;
        }
    }

    private final BankServer server;
    private final Bank bank;
    private final Map<String, Flow> flows = new HashMap<>();
    /** The key pair each session logged in with; password change is encrypted with it. */
    private final Map<String, KeyPair> sessionKeys = new HashMap<>();

    private AuthRoutes(BankServer server) {
        this.server = server;
        this.bank = server.bank;
    }

    static void register(BankServer s) {
        AuthRoutes r = new AuthRoutes(s);
        s.on("GET", "v1/auth/login", true, c -> r.captcha());
        s.on("POST", "v1/auth/login", true, r::login);
        s.on("POST", "v1/auth/login/sms", true, c -> r.resend(c, 1));
        s.on("POST", "v1/auth/login/confirm", true, r::confirm);
        s.on("GET", "v1/auth/password/recovery/init", true, c -> r.captcha());
        s.on("POST", "v1/auth/password/recovery/sms", true, c -> r.resend(c, 2));
        s.on("POST", "v1/auth/password/recovery/step/1", true, r::identity);
        s.on("POST", "v1/auth/password/recovery/step/2", true, r::personal);
        s.on("POST", "v1/auth/password/recovery/step/3", true, r::recoveryCode);
        s.on("POST", "v1/auth/password/recovery/step/4", true, r::newPassword);
        s.on("POST", "v1/auth/password/change", false, r::change);
        s.on("GET", "v1/auth/logout", false, r::logout);
        s.on("POST", "v1/auth/history", false, r::history);
    }

    private Object captcha() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String text = String.format("%05d", BankServer.RANDOM.nextInt(100_000));
        String token = BankServer.newToken();
        Flow flow = new Flow(generator.generateKeyPair(), text);
        flows.put(token, flow);
        server.lastCaptcha = text;
        JsonObject captcha = new JsonObject();
        captcha.addProperty("token", token);
        captcha.addProperty("captchaImg", image(text));
        captcha.addProperty("pubKey", Base64.getEncoder().encodeToString(flow.keys.getPublic().getEncoded()));
        return captcha;
    }

    /** The captcha text drawn on a small PNG, base64-encoded as the app decodes it. */
    private static String image(String text) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(text, 18, 29);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private Flow flow(String token) {
        Flow flow = token == null ? null : flows.get(token);
        if (flow == null) {
            throw new Bank.ApiError(400, "Captcha expired, reload it");
        }
        return flow;
    }

    /** RSA decryption of a base64 value; the padding the client chose is found by trying. */
    static String decrypt(PrivateKey key, String value) {
        if (value == null) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(value.replace('-', '+').replace('_', '/'));
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length != (((java.security.interfaces.RSAKey) key).getModulus().bitLength() + 7) / 8) {
            return null;  // not a ciphertext of this key
        }
        for (String transformation : new String[]{"RSA/ECB/PKCS1Padding", "RSA/ECB/OAEPWithSHA-1AndMGF1Padding",
                "RSA/ECB/OAEPWithSHA-256AndMGF1Padding", "RSA/ECB/NoPadding"}) {
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                cipher.init(Cipher.DECRYPT_MODE, key);
                byte[] plain = cipher.doFinal(bytes);
                int start = 0;
                while (transformation.endsWith("NoPadding") && start < plain.length && plain[start] == 0) {
                    start++;
                }
                return new String(plain, start, plain.length - start, StandardCharsets.UTF_8);
            } catch (Exception e) {
                // next padding
            }
        }
        return null;
    }

    /** Checks the encrypted username and password against the customer's; counts failures. */
    private void checkCredentials(Flow flow, BankServer.Call call) {
        String username = decrypt(flow.keys.getPrivate(), call.str("username"));
        // The returning user's login (LoginProfileScreen) sends an empty username: the customer is
        // the one of the session the device still holds.
        if ("".equals(username) && call.session != null && server.sessions.containsKey(call.session)) {
            username = server.sessions.get(call.session);
        }
        String password = decrypt(flow.keys.getPrivate(), call.str("password"));
        String expectedUser = Bank.digits(Bank.str(bank.customer, "username"));
        boolean userOk = username != null && expectedUser.equals(Bank.digits(username))
                && !Bank.digits(username).isEmpty();
        if (!userOk || !Bank.str(bank.customer, "password").equals(password)) {
            bank.customer.addProperty("failCount", Bank.num(bank.customer, "failCount") + 1);
            bank.customer.addProperty("lastLoginFailedDay", Bank.today());
            bank.customer.addProperty("lastLoginFailedTime", Bank.now());
            entry("FAILURE", call);
            throw new Bank.ApiError(400, "Wrong login or password");
        }
    }

    private void entry(String status, BankServer.Call call) {
        JsonObject e = new JsonObject();
        e.addProperty("status", status);
        e.addProperty("date", Bank.today());
        e.addProperty("time", Bank.now());
        e.addProperty("ip", call.params.getOrDefault("_ip", "127.0.0.1"));
        bank.entries.add(e);
    }

    private Object login(BankServer.Call call) {
        String token = call.need("token");
        Flow flow = flow(token);
        checkCredentials(flow, call);
        flow.step = 1;
        server.sendSms(token, "login");
        JsonObject dto = new JsonObject();
        dto.addProperty("message", server.smsSentMessage());
        for (String name : new String[]{"firstName", "lastName", "middleName"}) {
            dto.addProperty(name, Bank.str(bank.customer, name));
        }
        return dto;
    }

    private Object resend(BankServer.Call call, int needStep) {
        String token = call.need("token");
        Flow flow = flow(token);
        if (flow.step < needStep || (needStep == 2 && flow.step > 3)) {
            throw new Bank.ApiError(400, "No SMS is awaited for this token");
        }
        server.sendSms(token, needStep == 1 ? "login" : "password recovery");
        return BankServer.message(server.smsSentMessage());
    }

    private Object confirm(BankServer.Call call) {
        String token = call.need("token");
        Flow flow = flow(token);
        if (flow.step < 1) {
            throw new Bank.ApiError(400, "Log in first");
        }
        checkCredentials(flow, call);
        server.checkSms(token, call.need("code"));
        flows.remove(token);
        String session = BankServer.newToken();
        server.sessions.put(session, Bank.str(bank.customer, "username"));
        sessionKeys.put(session, flow.keys);
        bank.customer.addProperty("lastLoginDay", Bank.today());
        bank.customer.addProperty("lastLoginTime", Bank.now());
        bank.customer.addProperty("failCount", 0);
        entry("SUCCESS", call);
        JsonObject dto = new JsonObject();
        dto.addProperty("token", session);
        dto.addProperty("username", Bank.str(bank.customer, "username"));
        return dto;
    }

    private Object identity(BankServer.Call call) {
        Flow flow = flow(call.need("token"));
        if (!flow.text.equals(call.need("captcha").trim())) {
            throw new Bank.ApiError(400, "Wrong captcha");
        }
        String phone = Bank.digits(call.need("phone"));
        String customerPhone = Bank.digits(Bank.str(bank.customer, "phone"));
        if (phone.length() < 9 || !customerPhone.endsWith(phone.substring(phone.length() - 9))
                || !call.need("pinfl").trim().equals(Bank.str(bank.customer, "pinfl"))) {
            throw new Bank.ApiError(400, "No customer with this phone and PINFL");
        }
        flow.step = 1;
        return BankServer.message("Identity confirmed");
    }

    private Object personal(BankServer.Call call) {
        String token = call.need("token");
        Flow flow = flow(token);
        if (flow.step < 1) {
            throw new Bank.ApiError(400, "Confirm the identity first");
        }
        String pan = Bank.digits(first(call, "cardNumber", "pan", "card"));
        String expiry = Bank.sentExpiry(first(call, "expiry", "expire", "expireDate"));
        boolean found = false;
        for (JsonElement e : bank.cards) {
            JsonObject c = e.getAsJsonObject();
            found |= pan.equals(Bank.str(c, "_pan")) && expiry.equals(Bank.digits(Bank.str(c, "expire")));
        }
        if (!found) {
            throw new Bank.ApiError(400, "Card not found");
        }
        flow.step = 2;
        server.sendSms(token, "password recovery");
        return BankServer.message(server.smsSentMessage());
    }

    private static String first(BankServer.Call call, String... names) {
        for (String name : names) {
            if (call.str(name) != null) {
                return call.str(name);
            }
        }
        throw new Bank.ApiError(400, "Field " + names[0] + " is required");
    }

    private Object recoveryCode(BankServer.Call call) {
        String token = call.need("token");
        Flow flow = flow(token);
        if (flow.step < 2) {
            throw new Bank.ApiError(400, "Confirm the card first");
        }
        server.checkSms(token, call.need("code"));
        flow.step = 3;
        return BankServer.message("Code confirmed");
    }

    private Object newPassword(BankServer.Call call) {
        String token = call.need("token");
        Flow flow = flow(token);
        if (flow.step < 3) {
            throw new Bank.ApiError(400, "Confirm the SMS code first");
        }
        setPassword(flow.keys, call.need("newPassword"), call.need("repeatPassword"));
        flows.remove(token);
        return BankServer.message("Password changed");
    }

    private Object change(BankServer.Call call) {
        KeyPair keys = sessionKeys.get(call.session);
        String old = plain(keys, call.need("oldPassword"));
        if (!Bank.str(bank.customer, "password").equals(old)) {
            throw new Bank.ApiError(400, "Wrong current password");
        }
        setPassword(keys, call.need("newPassword"), call.need("repeatPassword"));
        return BankServer.message("Password changed");
    }

    /** A value encrypted with the flow's key, or as sent when it isn't. */
    private static String plain(KeyPair keys, String value) {
        String plain = keys == null ? null : decrypt(keys.getPrivate(), value);
        return plain != null ? plain : value;
    }

    private void setPassword(KeyPair keys, String newValue, String repeatValue) {
        String password = plain(keys, newValue);
        if (!password.equals(plain(keys, repeatValue))) {
            throw new Bank.ApiError(400, "Passwords do not match");
        }
        if (password.length() < 8) {
            throw new Bank.ApiError(400, "Password must have at least 8 characters");
        }
        bank.customer.addProperty("password", password);
    }

    private Object logout(BankServer.Call call) {
        server.sessions.remove(call.session);
        sessionKeys.remove(call.session);
        return BankServer.message("Logged out");
    }

    private Object history(BankServer.Call call) {
        String status = call.str("status");
        long limit = call.opt("limit") == null ? Long.MAX_VALUE : call.num("limit");
        JsonArray list = new JsonArray();
        for (int i = bank.entries.size() - 1; i >= 0 && list.size() < limit; i--) {
            JsonObject e = bank.entries.get(i).getAsJsonObject();
            if (status == null || "ALL".equalsIgnoreCase(status) || status.equalsIgnoreCase(Bank.str(e, "status"))) {
                list.add(e);
            }
        }
        JsonObject dto = new JsonObject();
        dto.add("history", list);
        return dto;
    }
}
