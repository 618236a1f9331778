/*
 * Builds a settings screen and keeps the static flags the bot loops read. The constructor builds
 * form fr with three multiple-choice groups and six text fields filled from dv.load, plus a second
 * form f with one command. update copies the flags into the groups and shows fr. On save,
 * commandAction reads the flags back, starts an ea thread with four field texts, stores them with
 * dv.save, parses two numbers and returns to main.b.a.
 */
package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;

public final class AutoSettings implements CommandListener {

	/**
	 * fr is the settings screen; f is a second form whose only command, cmd, calls dk.Destroy.
	 */
	public final Form		fr	= new Form(dr.read(35)), f;
	public Command			save, cancel, cmd;
	public TextField		asms, achat, atime, akhu, avp, akc;

	/**
	 * These are static so AutoFight and AutoWalk read them directly. Box n of cg maps to bn in
	 * both update and commandAction; b19 has no box.
	 */
	public static boolean	b0				= false, b1 = true, b2 = true, b3 = false, b4 = true, b5 = true,
	b6 = true, b7 = true, b8 = true, b9 = true, b10 = true, b11 = true, b12 = true, b13 = true, b14 = true,
			b15 = true, b16 = true, b17 = true, b18 = false, b19 =false;
	/**
	 * These back the three cg3 boxes, in order.
	 */
	public static boolean	TA = false, TL = true, TT = true;

	public static ChoiceGroup cg, cg2, cg3;

	/**
	 * The label order fixes which bN each box controls, so any reordering must be mirrored in
	 * update and commandAction.
	 */
	public  String[]		str	= { " Nhặt Tất cả", " Nhặt Yên", "Dùng HP <=80% hpmax", "Dùng HP 20s/1 lần", "Dùng MP khi mp <10%", "Dùng thức ăn", "Auto pt nhóm", "Auto mua thức ăn 5x 5c/1lần","Bình HP lv 70",
			"Auto dùng cổ lệnh","Auto mua cổ lệnh","Lọc đá và đồ rác","Bình MP lv 70","Nhặt ctt,tts,ttt,đồ làng cổ","Nhặt trang bị xe","Nhặt trang bị sói","Lọc trang bị xe sói","Auto đăng nhập","Auto mua tbl bằng xu" };
	public  String[]		str2	= { "Auto tin nhắn riêng", "Tự sát khi hết MP", "Vô hiệu hóa T.B.L", "Fix hồi sinh xa","Nhặt xa v2","Hiện thông tin trong autoSMS" };
	public  String[]		str3		= { "Tránh Tinh Anh", "Tránh Thủ Lĩnh", "Tránh Tà Thú" };

	/**
	 * Every entry stays null, which ChoiceGroup accepts as no image for that element.
	 */
	public  Image[]			img		= new Image[19];
	public  Image[]			img2	= new Image[6];
	public  Image[]			img3		= new Image[3];

	public AutoSettings() {
		fr.addCommand(save = new Command("Lưu", Command.SCREEN, 1));
		fr.addCommand(cancel = new Command("Hủy", Command.EXIT, 1));

		fr.append(cg = new ChoiceGroup("• Nhặt xa:", ChoiceGroup.MULTIPLE, str, img));
		// The first argument to dv.load matches the one dv.save uses for the same field in
		// commandAction. The second argument is the text used when nothing is loaded.
		fr.append(avp = new TextField("Vật phẩm tự chọn:", dv.load(4, "0"), 5000, 0));

		fr.append(cg2 = new ChoiceGroup("• Cài đặt:", ChoiceGroup.MULTIPLE, str2, img2));

		fr.append(asms = new TextField("Tin nhắn riêng:", dv.load(1, null), 5000, 0));

		fr.append(akhu = new TextField("Danh sách khu:", dv.load(3, "5;10;15;20"), 5000, 0));
		fr.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
		fr.append(achat = new TextField("Auto Chat:", dv.load(2, "vth"), 5000, 0));

		// Constraint 2 is TextField.NUMERIC. This field always opens at "5000" rather than at the
		// current dl.timeChat.
		fr.append(atime = new TextField("Quãng nghỉ:", "5000", 100, 2));
		// It opens at ec.kc, and a valid number is written back to ec.kc on save.
		fr.append(akc = new TextField("Phạm vi đánh quái:", ec.kc + "", 100, 2));
		fr.append(cg3 = new ChoiceGroup("• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, str3, img3));
		fr.setCommandListener(this);

		// The title, the message and the command label are all built from char arrays.
		f = new Form(new String(new char[] { 'C', 'ả', 'n', 'h', ' ', 'b', 'á', 'o', '!' }));
		f.append(new String(new char[] { 'P', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'h', 'i', 'ệ', 'n', ' ', 't', 'ạ', 'i', ' ', 'b', 'ạ', 'n', ' ', 'đ', 'a', 'n', 'g', ' ', 's', 'ử', ' ', 'd', 'ụ',
				'n', 'g', ' ', 'k', 'h', 'ô', 'n', 'g', ' ', 'p', 'h', 'ả', 'i', ' ', 'c', 'ủ', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'w', 'e', 'b', 's', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '.', ' ', 'P', 'h',
				'á', 't', ' ', 'h', 'i', 'ệ', 'n', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'n', 'à', 'y', ' ', 'c', 'ó', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u', 'i', ' ', 'l', 'ò', 'n', 'g',
				' ', 't', 'r', 'u', 'y', ' ', 'c', 'ậ', 'p', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ', 'w', 'e', 'b', 's', 'i', 't', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', ' ', 'đ', 'ể', ' ', 't', 'ả', 'i', ' ', 'p', 'h', 'i',
				'ê', 'n', ' ', 'b', 'ả', 'n', ' ', 'a', 'n', ' ', 't', 'o', 'à', 'n', '.' }));
		f.addCommand(cmd = new Command(new String(new char[] { 'T', 'h', 'o', 'á', 't' }), Command.SCREEN, 1));
		f.setCommandListener(this);

	}

	/**
	 * Call this before showing fr so that the 19 cg boxes, cg2 and cg3 match the current flags.
	 */
	public final void update() {
		cg.setSelectedIndex(0, b0);
		cg.setSelectedIndex(1, b1);
		cg.setSelectedIndex(2, b2);
		cg.setSelectedIndex(3, b3);
		cg.setSelectedIndex(4, b4);
		cg.setSelectedIndex(5, b5);
		cg.setSelectedIndex(6, b6);
		cg.setSelectedIndex(7, b7);
		cg.setSelectedIndex(8, b8);
		cg.setSelectedIndex(9, b9);
		cg.setSelectedIndex(10, b10);
		cg.setSelectedIndex(11, b11);
		cg.setSelectedIndex(12, b12);
		cg.setSelectedIndex(13, b13);
		cg.setSelectedIndex(14, b14);
		cg.setSelectedIndex(15, b15);
		cg.setSelectedIndex(16, b16);
		cg.setSelectedIndex(17, b17);
		cg.setSelectedIndex(18, b18);
		cg2.setSelectedIndex(0, dl.autoSMS);
		cg2.setSelectedIndex(1, dl.outMP);
		cg2.setSelectedIndex(2, dl.fixTeam);
		cg2.setSelectedIndex(3, dl.re);
		cg2.setSelectedIndex(4, dl.NhatXav2);
		cg2.setSelectedIndex(5,dl.info);
		cg3.setSelectedIndex(0, TA);
		cg3.setSelectedIndex(1, TL);
		cg3.setSelectedIndex(2, TT);
		Display.getDisplay(GameMidlet.l).setCurrent(fr);
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		// Flags are copied first, then the ea thread starts and the four texts are stored.
		if (c == save) {
			b0=cg.isSelected(0);
			b1=cg.isSelected(1);
			b2=cg.isSelected(2);
			b3=cg.isSelected(3);
			b4=cg.isSelected(4);
			b5=cg.isSelected(5);
			b6=cg.isSelected(6);
			b7=cg.isSelected(7);
			b8=cg.isSelected(8);
			b9=cg.isSelected(9);
			b10=cg.isSelected(10);
			b11=cg.isSelected(11);
			b12=cg.isSelected(12);
			b13=cg.isSelected(13);
			b14=cg.isSelected(14);
			b15=cg.isSelected(15);
			b16=cg.isSelected(16);
			b17=cg.isSelected(17);
			b18=cg.isSelected(18);
			dl.autoSMS=cg2.isSelected(0);
			dl.outMP=cg2.isSelected(1);
			dl.fixTeam=cg2.isSelected(2);
			dl.re=cg2.isSelected(3);
			dl.NhatXav2=cg2.isSelected(4);
			dl.info=cg2.isSelected(5);
			TA=cg3.isSelected(0);
			TL=cg3.isSelected(1);
			TT=cg3.isSelected(2);
			new Thread(new ea(akhu.getString(), avp.getString(), asms.getString(), achat.getString())).start();
			dv.save(1,asms.getString());
			dv.save(2,achat.getString());
			dv.save(3,akhu.getString());
			dv.save(4,avp.getString());
			// A numeric field can still be empty, and the parse then throws; the catch leaves
			// dl.timeChat and ec.kc unchanged.
			try {
				dl.timeChat = Long.parseLong(atime.getString());
			} catch (NumberFormatException ex) {
			}
			try {
				ec.kc = Integer.parseInt(akc.getString());
			} catch (NumberFormatException ex) {
			}
			Display.getDisplay(GameMidlet.l).setCurrent(main.b.a);
		}
		// Cancel only switches the screen. Flags change only on save, so ticked boxes are
		// discarded.
		if (c == cancel) {
			Display.getDisplay(GameMidlet.l).setCurrent(main.b.a);
		}

		if (c == cmd)
			dk.Destroy();
	}
}
