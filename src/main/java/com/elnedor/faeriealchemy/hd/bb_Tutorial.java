package com.elnedor.faeriealchemy.hd;

//${TRANSCODE_BEGIN}

class bb_Tutorial{
}
//${TRANSCODE_END}
