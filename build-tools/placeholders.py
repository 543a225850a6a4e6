#!/usr/bin/env python3
"""Writes the placeholder art: one small PNG with one solid shape for every R.mipmap / R.drawable
name that src/main/java uses and src/main/res lacks (no real art is drawn or fetched).
Colour tells states apart: on/selected/active/true is blue, off/normal/inactive gray, done/pass
green, fail/wrong/delete red, pending orange; text_bg_RRGGBB takes its colour from its name.
Usage: python3 build-tools/placeholders.py [basedir]"""
import os, re, struct, sys, zlib

BASE = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..')
RES = os.path.join(BASE, 'src/main/res')
SRC = os.path.join(BASE, 'src/main/java')

BLUE, GRAY, GREEN, RED, ORANGE, TEAL, DARK = (0x1E88E5, 0xBDBDBD, 0x43A047, 0xE53935, 0xFB8C00,
                                              0x26A69A, 0x616161)
RULES = [  # (pattern on the name, colour); first match wins
    (r'(select_auido|rank_number1|content_icon_number$|super_demo|coupon_left$)', ORANGE),
    (r'(select_file|super_beginer|rec_icon_23c2)', TEAL),
    (r'(rank_number3|content_icon_number3)', 0x8D6E63),
    (r'(_white$)', 0xE0E0E0),
    (r'(train_pay_btn|super_elite)', BLUE),
    (r'(gray|rank_number2|content_icon_number2)', GRAY),
    (r'(inactive|_nor$|_un|unselect|unchoose|_off|turn_off|_false|unable|unlearn|undone|unhide'
     r'|unusable|uncheck|_normal$|beg_nor|elite_nor|dataline)', GRAY),
    (r'(fail|wrong|delete|close|cancel|selector_red|not_pass|_red)', RED),
    (r'(done|pass(?!word)|true|complet|signed|collected|good|success)', GREEN),
    (r'(loading|auditing|process|waitfor|take|pause|stop|new$)', ORANGE),
    (r'(active|select|choose|_on$|turn_on|pressed|_s$|check|favorite$|collects|play|start|now)', BLUE),
    (r'(empty|placeholder|template|avatar|bg_id|paper|audio|picture)', GRAY),
    (r'(splash|logo|launcher|deer|share_logo)', TEAL),
]
RECT = r'^(splash|placeholder|ios_template|empty_|paper_|bg_id_|share_logo|view_add_pictures|logo)'
ROUND_RECT = r'^(bg_|tag_|text_bg_|evaluate_|selector_|check_|sign_|signed_|super_|rank_|tab_bar)'


def png(w, h, pixel):
    rows = b''.join(b'\0' + b''.join(struct.pack('>I', pixel(x, y)) for x in range(w)) for y in range(h))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))


def spec(name):
    m = re.match(r'text_bg_([0-9a-f]{6})', name)
    colour = int(m.group(1), 16) if m else next((c for p, c in RULES if re.search(p, name)), DARK)
    if re.match(RECT, name):
        return 'rect', colour, (64, 96) if name == 'splash' else (96, 96)
    if re.match(ROUND_RECT, name):
        return 'hollow' if name.endswith('_hollow') else 'round', colour, (96, 48)
    return 'circle', colour, (48, 48)


def draw(shape, colour, size):
    w, h = size
    rgba = (colour << 8) | 0xFF

    def pixel(x, y):
        if shape == 'rect':
            return rgba
        if shape == 'circle':
            r = w / 2 - 2
            return rgba if (x + .5 - w / 2) ** 2 + (y + .5 - h / 2) ** 2 <= r * r else 0
        r = 8  # rounded corners; a hollow one keeps only a 3 px border
        cx, cy = min(max(x, r), w - 1 - r), min(max(y, r), h - 1 - r)
        inside = (x - cx) ** 2 + (y - cy) ** 2 <= r * r
        if shape == 'hollow' and 3 <= x < w - 3 and 3 <= y < h - 3:
            ix, iy = min(max(x, r), w - 1 - r), min(max(y, r), h - 1 - r)
            if (x - ix) ** 2 + (y - iy) ** 2 <= (r - 3) ** 2:
                return 0
        return rgba if inside else 0
    return png(w, h, pixel)


def main():
    names = {}
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith('.java'):
                for kind, name in re.findall(r'\bR\.(mipmap|drawable)\.(\w+)', open(os.path.join(d, f), encoding='utf-8').read()):
                    names[(kind, name)] = 1
    for kind, name in sorted(names):
        folder = os.path.join(RES, kind + '-xxhdpi')
        if any(os.path.exists(os.path.join(RES, sub, name + ext)) for sub in os.listdir(RES)
               if sub.startswith(kind) for ext in ('.png', '.xml', '.9.png', '.jpg')):
            continue
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, name + '.png'), 'wb') as out:
            out.write(draw(*spec(name)))


if __name__ == '__main__':
    main()
